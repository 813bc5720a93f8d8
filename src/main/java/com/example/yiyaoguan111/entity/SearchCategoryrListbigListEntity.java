/*
 * Has just a serialVersionUID and no fields, so serialized instances carry no values.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class SearchCategoryrListbigListEntity implements Serializable
{

    private static final long serialVersionUID = -1952988512235603511L;

}
