/*
 * Tests the view and request objects that compute their content from entities. The helper views
 * read a category and its contents, with an image URL built from the qiniu.domain system property.
 * The detail view keeps only enabled contents. Also tested are the image repository loaded from
 * JSON and the copy of a category entity into a CategoryVo.
 */
package com.cydalix.common.vo;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.helper.HelperCategoryPo;
import com.cydalix.common.po.helper.HelperContentPo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.vo.Helper.HelperCateShowPcVo;
import com.cydalix.common.vo.Helper.HelperContentDetailVo;
import com.cydalix.common.vo.category.CategoryDomainObject;
import com.cydalix.common.vo.category.CategoryVo;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.*;

/** C3: view and request objects that compute. */
public class ViewObjectJobTest {

    /**
     * The content body is the title wrapped in a paragraph tag, so tests can predict it from the
     * title alone.
     */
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
        // The image URL is this property's value followed by the category's image path. The
        // property stays set for the rest of the JVM.
        System.setProperty("qiniu.domain", "http://img.cydalix.example/");
        HelperCategoryPo category = new HelperCategoryPo();
        category.setId(5L);
        category.setCategoryName("配送");
        category.setImage("helper/delivery.png");
        category.setShowMore(true);
        // One enabled and one disabled content, in that order, so a view that filters by status
        // gives a different count.
        category.setChildren(Arrays.asList(content(1L, "几天到货", CommonStatus.ENABLE, category),
                content(2L, "旧说明", CommonStatus.DISABLE, category)));

        // The PC view gives ids as strings. It lists both contents, whatever their status, and in
        // the order given.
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

        // A null image gives a null URL rather than the bare domain, and no children give an empty
        // item list.
        category.setImage(null);
        category.setChildren(Collections.<HelperContentPo>emptyList());
        HelperCateShowPcVo empty = new HelperCateShowPcVo(category);
        assertNull(empty.getImage());
        assertTrue(empty.getItems().isEmpty());
    }

    @Test
    public void imageRepositoryReadFromJson() {
        // The repository is read as a shared instance. Its map must hold three keys, with three
        // userLogo paths, and groupLogo paths under image/group/.
        ImageRepository repository = ImageRepository.getInstance();
        Map<String, String[]> map = repository.toMap();
        assertEquals(3, map.size());
        assertEquals(3, map.get("userLogo").length);
        assertTrue(map.get("groupLogo")[0].startsWith("image/group/"));
    }

    @Test
    public void categoryDomainObjectCopiesTheEntity() {
        CategoryPo categoryPo = new CategoryPo();
        categoryPo.setId(3);
        categoryPo.setName("白酒");
        // copyFrom builds a CategoryVo with the entity's id and name.
        CategoryVo category = CategoryDomainObject.copyFrom(categoryPo);
        assertEquals(Integer.valueOf(3), category.getId());
        assertEquals("白酒", category.getName());
    }
}
