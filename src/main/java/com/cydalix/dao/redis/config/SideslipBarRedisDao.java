/*
 * Holds the app side-bar entries as a Redis list of serialized records. save replaces the whole
 * list after sorting the input. get deserializes every element in stored order. update reads the
 * list, merges one entry's changes in memory and saves the whole list back.
 */
package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.config.AppSideslipBarConfigRo;
import com.cydalix.common.util.ExternalizationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.codelogger.utils.StringUtils;
import org.springframework.stereotype.Component;

/**
 * AppSidesliBarRedisDao
 */
@Component
public class SideslipBarRedisDao extends CommonRedisDao {

    public void save(List<AppSideslipBarConfigRo> appSideslipBarConfigRos) {
        // Null or empty input returns before the delete, so an empty list cannot clear the stored
        // entries.
        if (CollectionUtils.isEmpty(appSideslipBarConfigRos)) {
            return;
        }
        // The key is deleted first so that the pushes below rebuild the list instead of adding to
        // it.
        del(RedisKeyGenerator.AppConfig.getSidesliBarConfigHashKey());
        // Sorts the caller's list in place by AppSideslipBarConfigRo's natural order.
        Collections.sort(appSideslipBarConfigRos);
        for (AppSideslipBarConfigRo appSideslipBarConfigRo : appSideslipBarConfigRos) {
            // lpush adds each record at the head, so the stored list is the reverse of the sorted
            // order: sorted a, b, c is stored as c, b, a.
            lpush(RedisKeyGenerator.AppConfig.getSidesliBarConfigHashKey(), ExternalizationHelper.serialize(appSideslipBarConfigRo));
        }
    }

    public synchronized void update(AppSideslipBarConfigRo appSideslipBarConfigRo) {
        List<AppSideslipBarConfigRo> appSideslipBarConfigRos = get();
        for (AppSideslipBarConfigRo ro : appSideslipBarConfigRos) {
            // ro.getId() must not be null, because equals is called on it. Only the first entry
            // with a matching id is changed.
            if (!ro.getId().equals(appSideslipBarConfigRo.getId())) {
                continue;
            } else {
                // A blank color, icon or name keeps the stored value, while sortNumber is copied
                // unconditionally.
                String color = appSideslipBarConfigRo.getColor();
                String icon = appSideslipBarConfigRo.getIcon();
                String name = appSideslipBarConfigRo.getName();
                ro.setColor(StringUtils.isBlank(color) ? ro.getColor() : color);
                ro.setIcon(StringUtils.isBlank(icon) ? ro.getIcon() : icon);
                ro.setName(StringUtils.isBlank(name) ? ro.getName() : name);
                ro.setSortNumber(appSideslipBarConfigRo.getSortNumber());
                break;
            }
        }
        synchronized (this) {
            // The list is rewritten even when no entry matched. If get returned an empty list,
            // save returns without writing.
            save(appSideslipBarConfigRos);
        }
    }

    public List<AppSideslipBarConfigRo> get() {
        // Range 0 to -1 reads the whole list. Because save uses lpush, this is the reverse of the
        // sorted order, and a missing key gives an empty result.
        List<byte[]> sidesliBars = lrange(RedisKeyGenerator.AppConfig.getSidesliBarConfigHashKey(), 0L, -1L);
        List<AppSideslipBarConfigRo> appSideslipBarConfigRos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(sidesliBars)) {
            for (byte[] sidesliBar : sidesliBars) {
                AppSideslipBarConfigRo appSideslipBarConfigRo = ExternalizationHelper.deserialize(new AppSideslipBarConfigRo(), sidesliBar);
                appSideslipBarConfigRos.add(appSideslipBarConfigRo);
            }
        }
        return appSideslipBarConfigRos;
    }
}
