/*
 * Holds a category answer: a list of Category entries, each with an image URL, a name and an id,
 * plus a message and a status code.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetThirdCategoryEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance, so callers must check it before looping over the categories.
	 */
	private List<Category> categorys;
	private String message;
	private String statusCode;

	public List<Category> getCategorys() {
		return categorys;
	}

	public void setCategorys(List<Category> categorys) {
		this.categorys = categorys;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class Category implements Serializable {

		/**
		 * The snake_case names carry into the accessors, such as getCategory_name, so renaming a
		 * field also means renaming its getter and setter.
		 */
		private String category_image_url;
		private String category_name;
		private String id;

		public String getCategory_image_url() {
			return category_image_url;
		}

		public void setCategory_image_url(String category_image_url) {
			this.category_image_url = category_image_url;
		}

		public String getCategory_name() {
			return category_name;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}
}
