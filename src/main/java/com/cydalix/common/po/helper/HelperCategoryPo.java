/*
 * Maps a helper_category row and exposes the helper_content rows that point at it as its children.
 */
package com.cydalix.common.po.helper;

import com.cydalix.common.po.Persistent;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "helper_category")
public class HelperCategoryPo implements Persistent {

    /**
     * IDENTITY leaves the id null until the database assigns it when the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String categoryName;

    private String image;

    /**
     * Boolean wrapper, so an unset value is stored as NULL rather than false.
     */
    private Boolean showMore;

    /**
     * Inverse side, owned by HelperContentPo.category: adding a content to this list does not set
     * its categoryId, so also set category on the content. It loads lazily by default.
     */
    @OneToMany(mappedBy = "category")
    private List<HelperContentPo> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public List<HelperContentPo> getChildren() {
        return children;
    }

    public void setChildren(List<HelperContentPo> children) {
        this.children = children;
    }
}
