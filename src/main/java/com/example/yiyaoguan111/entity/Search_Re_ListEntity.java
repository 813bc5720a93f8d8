/*
 * Holds one search-list row as three strings, hot_search_words_name, hit_counts and id, which are
 * set and read only through plain accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * SearchEntity实体类
 *
 */
public class Search_Re_ListEntity implements Serializable {

	private static final long serialVersionUID = 5080706184975741270L;
	
	private String hot_search_words_name;
	/**
	 * The count is kept as text, so numeric sorting or arithmetic needs parsing first, and parsing
	 * throws on null or non-digit values.
	 */
	private String hit_counts;
	private String id;
	
	
    public String getHot_search_words_name() {
        return hot_search_words_name;
    }

    public void setHot_search_words_name(String name) {
        this.hot_search_words_name = name;
    }

    public String getHit_counts() {
        return hit_counts;
    }

    public void setHit_counts(String counts) {
        this.hit_counts = counts;
    }
    
    public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
