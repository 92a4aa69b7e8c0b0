/*
 * JPA entity for table adm_menu_item: each item has a generated id, a code, and belongs to at most
 * one MenuGroup.
 */
package com.cydalix.common.po.admin;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "adm_menu_item")
public class MenuItem implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne
    @JoinColumn(name = "mainMenuId")
    private MenuGroup mainMenu;

    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MenuGroup getMainMenu() {
        return mainMenu;
    }

    public void setMainMenu(MenuGroup mainMenu) {
        this.mainMenu = mainMenu;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
