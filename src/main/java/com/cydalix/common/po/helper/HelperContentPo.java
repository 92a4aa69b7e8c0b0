/*
 * Maps a helper_content row: a titled text body with a status, belonging to one helper category.
 */
package com.cydalix.common.po.helper;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "helper_content")
public class HelperContentPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String title;

    /**
     * A TEXT column, so the body is not bound by the default string column length.
     */
    @Column(columnDefinition = "TEXT")
    private String content;

    /**
     * Stored through CommonStatus.Converter, so the column holds that converter's database value
     * rather than the enum name or ordinal.
     */
    @Convert(converter = CommonStatus.Converter.class)
    private CommonStatus status;

    /**
     * Owning side of the category link: only this field writes categoryId, and
     * HelperCategoryPo.children reflects the change only when it is loaded.
     */
    @ManyToOne
    @JoinColumn(name = "categoryId")
    private HelperCategoryPo category;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommonStatus getStatus() {
        return status;
    }

    public void setStatus(CommonStatus status) {
        this.status = status;
    }

    public HelperCategoryPo getCategory() {
        return category;
    }

    public void setCategory(HelperCategoryPo category) {
        this.category = category;
    }
}
