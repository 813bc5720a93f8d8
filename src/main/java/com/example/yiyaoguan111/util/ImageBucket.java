package com.example.yiyaoguan111.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery folder and its pictures.
 */
public class ImageBucket {

    public String bucketName;
    public List<ImageItem> imageList = new ArrayList<>();
}
