/*
 * Serializable menu group holding an ID, name, order index and its menus; groups sort by index and
 * then by name.
 */
package com.cydalix.common.vo.admin;

import com.cydalix.common.po.admin.Menu;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MenuGroupVo implements Comparable<MenuGroupVo>, Serializable {

    private static final long serialVersionUID = 6821912026880340794L;

    private Long id;
    private String name;
    private Integer idx;
    /**
     * Package-private, unlike the other fields, and stored exactly as passed in.
     */
    List<Menu> menus;

    public MenuGroupVo(Long id, String name, Integer idx, List<Menu> menus) {
        this.id = id;
        this.name = name;
        this.idx = idx;
        this.menus = menus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Integer getIdx() {
        return idx;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    @Override
    public int compareTo(MenuGroupVo o) {
        // A null argument sorts before this group.
        if(o==null){
            return 1;
        }
        // Equal indexes, including both null, fall back to name order; String.valueOf turns a null
        // name into the text "null", which then sorts as that word.
        if(Objects.equals(idx,o.idx)){
            return String.valueOf(name).compareTo(String.valueOf(o.getName()));
        }
        // A null index sorts first: null against 2 gives -1, 2 against null gives 1, and 1 against
        // 3 gives -1.
        return idx==null?-1:o.idx==null?1:idx.compareTo(o.idx);
    }

    @Override
    public String toString() {
        // Omits id and menus.
        return "MenuGroupVo{" +
                "name='" + name + '\'' +
                ", idx=" + idx +
                '}';
    }
}
