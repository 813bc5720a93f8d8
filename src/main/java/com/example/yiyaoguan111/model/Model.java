package com.example.yiyaoguan111.model;

import android.content.Context;

/**
 * Base of the models: each one keeps the context it builds its service with.
 */
public abstract class Model {

	protected Context context;
}
