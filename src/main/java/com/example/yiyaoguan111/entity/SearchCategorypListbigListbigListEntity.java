/*
 * Declares only a serialVersionUID and no fields, so instances hold no data.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class SearchCategorypListbigListbigListEntity implements Serializable
{

    private static final long serialVersionUID = 6359688714799375497L;

}
