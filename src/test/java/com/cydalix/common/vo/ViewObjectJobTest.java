package com.cydalix.common.vo;

import com.cydalix.common.model.GlobalParams;
import com.cydalix.common.model.InitGlobalParams;
import com.cydalix.common.model.geo.ICity;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.helper.HelperCategoryPo;
import com.cydalix.common.po.helper.HelperContentPo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.vo.Helper.HelperCateShowPcVo;
import com.cydalix.common.vo.Helper.HelperContentDetailVo;
import com.cydalix.common.vo.category.CategoryDomainObject;
import com.cydalix.common.vo.category.CategoryVo;
import com.cydalix.common.vo.cover.CoverReqVo;
import com.cydalix.common.vo.device.UseDeviceVo;
import com.cydalix.common.vo.geo.CityVo;
import com.cydalix.common.vo.geo.ProvinceVo;
import com.cydalix.common.model.geo.IProvince;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.*;

/** C3: view and request objects that compute. */
public class ViewObjectJobTest {

    private static HelperContentPo content(long id, String title, CommonStatus status, HelperCategoryPo category) {
        HelperContentPo po = new HelperContentPo();
        po.setId(id);
        po.setTitle(title);
        po.setContent("<p>" + title + "</p>");
        po.setStatus(status);
        po.setCategory(category);
        return po;
    }

    @Test
    public void helperViewsBuildChildrenAndImageUrls() {
        System.setProperty("qiniu.domain", "http://img.cydalix.example/");
        HelperCategoryPo category = new HelperCategoryPo();
        category.setId(5L);
        category.setCategoryName("配送");
        category.setImage("helper/delivery.png");
        category.setShowMore(true);
        category.setChildren(Arrays.asList(content(1L, "几天到货", CommonStatus.ENABLE, category),
                content(2L, "旧说明", CommonStatus.DISABLE, category)));

        HelperCateShowPcVo pc = new HelperCateShowPcVo(category);
        assertEquals("5", pc.getCategoryId());
        assertEquals("http://img.cydalix.example/helper/delivery.png", pc.getImage());
        assertEquals(2, pc.getItems().size());
        assertEquals("1", pc.getItems().get(0).getContentId());
        assertEquals("旧说明", pc.getItems().get(1).getTitle());

        // the detail view lists only enabled contents; from one content it lists that one in its category
        HelperContentDetailVo detail = new HelperContentDetailVo(category);
        assertEquals(1, detail.getItems().size());
        assertEquals("<p>几天到货</p>", detail.getItems().get(0).getContent());
        HelperContentDetailVo one = new HelperContentDetailVo(category.getChildren().get(1));
        assertEquals("配送", one.getCategoryName());
        assertEquals("2", one.getItems().get(0).getContentId());

        category.setImage(null);
        category.setChildren(Collections.<HelperContentPo>emptyList());
        HelperCateShowPcVo empty = new HelperCateShowPcVo(category);
        assertNull(empty.getImage());
        assertTrue(empty.getItems().isEmpty());
    }

    @Test
    public void imageRepositoryReadFromJson() {
        ImageRepository repository = ImageRepository.getInstance();
        assertSame(repository, ImageRepository.getInstance());
        Map<String, String[]> map = repository.toMap();
        assertEquals(3, map.size());
        assertEquals(3, map.get("userLogo").length);
        assertTrue(map.get("groupLogo")[0].startsWith("image/group/"));
        assertSame(repository.activityLogo, map.get("activityLogo"));
    }

    @Test
    public void geoCategoryCoverAndDeviceObjects() {
        ProvinceVo province = new ProvinceVo(new IProvince() {
            public Integer getId() { return 11; }
            public String getName() { return "四川"; }
        });
        assertEquals(Integer.valueOf(11), province.getId());
        ICity city = new CityVo(new ICity() {
            public Integer getId() { return 101; }
            public String getName() { return "成都"; }
        });
        assertEquals("成都", new CityVo(city).getName());

        CategoryPo categoryPo = new CategoryPo();
        categoryPo.setId(3);
        categoryPo.setName("白酒");
        CategoryVo category = CategoryDomainObject.copyFrom(categoryPo);
        assertEquals(Integer.valueOf(3), category.getId());
        assertEquals("白酒", category.getName());

        GlobalParams params = new GlobalParams();
        params.setDeviceId("dev-1");
        CoverReqVo cover = new CoverReqVo();
        cover.setGlobalParams(params);
        assertTrue(cover instanceof InitGlobalParams);
        assertEquals("dev-1", cover.getGlobalParams().getDeviceId());
        UseDeviceVo device = new UseDeviceVo(9L, params, "127.0.0.1", true, "13800000000");
        assertEquals("dev-1", device.getDeviceId());
        assertTrue(device.isRegist());
        assertFalse(new UseDeviceVo(9L, params, "127.0.0.1", false).isRegist());
    }
}
