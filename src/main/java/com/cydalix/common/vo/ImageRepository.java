/*
 * Holds one shared set of default logo image arrays. They are loaded once, at class
 * initialisation, by parsing the classpath resource /ImageRepository.json through JsonUtil. The
 * private constructor leaves creation to that load, getInstance returns the parsed object, and
 * toMap exposes the three arrays by name.
 */
package com.cydalix.common.vo;

import com.cydalix.common.util.JsonUtil;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 图片库对象
 *
 */
public class ImageRepository implements Serializable {
    private static final long serialVersionUID = -9002614876180026420L;
    private static final Logger LOG = LoggerFactory.getLogger(ImageRepository.class);
    private static ImageRepository instance;
    public String[] userLogo;
    public String[] groupLogo;
    public String[] activityLogo;

    private ImageRepository() { }

    static {
        InputStream inputStream = null;
        try {
            inputStream = ImageRepository.class.getResourceAsStream("/ImageRepository.json");
            String jsonStr = IOUtils.toString(inputStream);
            instance = JsonUtil.json2Obj(jsonStr, ImageRepository.class);
            LOG.info("加载图库数据成功");
        } catch (Exception e) {
            // Wrapping the failure makes class initialisation fail with
            // ExceptionInInitializerError, so the class cannot be used with a missing instance.
            throw new RuntimeException("加载图库数据出错", e);
        }finally {
            // closeQuietly also accepts the null stream left when the resource lookup finds
            // nothing.
            IOUtils.closeQuietly(inputStream);
        }
    }

    public Map<String, String[]> toMap() {
        // The map holds the same array references, so changing an array through it changes the
        // shared instance.
        Map<String, String[]> map = new HashMap<>();
        map.put("userLogo", userLogo);
        map.put("groupLogo", groupLogo);
        map.put("activityLogo", activityLogo);
        return map;
    }

    public static ImageRepository getInstance() {
        return instance;
    }
}
