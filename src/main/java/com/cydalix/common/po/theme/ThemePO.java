/*
 * Persists a theme with a name, a description, a status, a creation time and two HTML bodies, one
 * for browsers and one for the app. Its goods are loaded through a one-to-many link keyed by
 * theme_id. Callers fill the fields through plain accessors, and the persistence provider supplies
 * the id on insert.
 */
package com.cydalix.common.po.theme;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "theme")
public class ThemePO {

    /**
     * With AUTO, the persistence provider picks the key generation strategy, so the id stays null
     * until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Column
    private String name;

    @Column
    private String themeDesc;

    @Column
    private Integer status;

    /**
     * Defaults to the moment the object is built, so a new theme gets a creation time without a
     * setter call. Loading a row replaces it with the stored value.
     */
    @Column
    private Date createTime = new Date();

    /**
     * Both HTML bodies use TEXT columns so that content longer than a default string column fits.
     */
    @Column(name = "bro_html", columnDefinition = "TEXT")
    private String browserHtmlContent;

    @Column(name = "app_html", columnDefinition = "TEXT")
    private String appHtmlContent;

    /**
     * The foreign key theme_id sits in the ThemeGoodsInfo table, with no join table. As a
     * OneToMany, the list is fetched lazily by default.
     */
    @JoinColumn(name = "theme_id")
    @OneToMany
    private List<ThemeGoodsInfo> goodsInfos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getBrowserHtmlContent() {
        return browserHtmlContent;
    }

    public void setBrowserHtmlContent(String browserHtmlContent) {
        this.browserHtmlContent = browserHtmlContent;
    }

    public String getAppHtmlContent() {
        return appHtmlContent;
    }

    public void setAppHtmlContent(String appHtmlContent) {
        this.appHtmlContent = appHtmlContent;
    }

    public List<ThemeGoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<ThemeGoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }
}
