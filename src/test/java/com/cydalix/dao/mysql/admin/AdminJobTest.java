/*
 * Saves companies, an admin, a role, a resource, menu groups and menu items through their
 * repositories and checks each finder in one test method. @Transactional on the class makes the
 * Spring test runner roll back each test's transaction, so these rows do not outlive the run. Most
 * assertions check containment or exclusion, since results may also hold rows already in the
 * tables. Only the menu item lookup narrows to rows created here, so it can assert an exact count.
 */
package com.cydalix.dao.mysql.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.admin.Admin;
import com.cydalix.common.po.admin.MenuGroup;
import com.cydalix.common.po.admin.MenuItem;
import com.cydalix.common.po.admin.Resource;
import com.cydalix.common.po.admin.Role;
import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.company.CompanyRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** D4: companies, admins, roles, resources, menu groups and items. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class AdminJobTest {

    @Autowired
    private CompanyRepository companyRepository;
    @Autowired
    private AdminRepository adminRepository;
    @Autowired
    private RoleRepository roleRepository;
    @Autowired
    private ResourceRepository resourceRepository;
    @Autowired
    private MenuGroupRepository menuGroupRepository;
    @Autowired
    private MenuItemRepository menuItemRepository;

    @Test
    public void storesAndFindsCompaniesAdminsAndMenus() {
        // One enabled and one disabled company give findByStatus one row to include and one to
        // exclude.
        CompanyPo enabled = company(CommonStatus.ENABLE);
        CompanyPo disabled = company(CommonStatus.DISABLE);
        assertEquals(2, companyRepository.findByIds(Arrays.asList(enabled.getId(), disabled.getId())).size());
        assertTrue(ids(companyRepository.findByStatus(CommonStatus.ENABLE)).contains(enabled.getId()));
        assertFalse(ids(companyRepository.findByStatus(CommonStatus.ENABLE)).contains(disabled.getId()));

        // A nanoTime suffix makes the username unique, so anyMatch finds only this admin even when
        // other disabled admins exist.
        String name = "adm" + System.nanoTime();
        Admin admin = new Admin();
        admin.setUsername(name);
        admin.setEnabled(false);
        adminRepository.save(admin);
        assertTrue(adminRepository.findByEnabled(false).stream().anyMatch(a -> a.getUsername().equals(name)));
        assertFalse(adminRepository.findByEnabled(true).stream().anyMatch(a -> a.getUsername().equals(name)));
        // Round trip: save returns the entity with its id set, and findOne must resolve that id
        // back to a row.
        assertNotNull(roleRepository.findOne(roleRepository.save(new Role()).getId()));
        assertNotNull(resourceRepository.findOne(resourceRepository.save(new Resource()).getId()));

        // The group with idx 2 is saved before the one with idx 1. A result that merely followed
        // save order would therefore fail the ordering check below.
        MenuGroup second = group(2);
        MenuGroup first = group(1);
        List<MenuGroup> groups = menuGroupRepository.findByOrderByIdxAsc();
        assertTrue(groups.indexOf(first) < groups.indexOf(second));
        // Items are saved out of code order (b before a), and a third item goes to the other
        // group. The finder must both filter by group id and sort by code, giving exactly a then
        // b.
        item(second, "b");
        item(second, "a");
        item(first, "c");
        // The underscore in mainMenu_id tells Spring Data to follow the mainMenu property and then
        // its id.
        List<MenuItem> items = menuItemRepository.findBymainMenu_idOrderByCodeAsc(second.getId());
        assertEquals(2, items.size());
        assertEquals("a", items.get(0).getCode());
        assertEquals("b", items.get(1).getCode());
    }

    /**
     * Saves a company with a fixed name and the given status; the returned entity carries the id
     * the assertions use.
     */
    private CompanyPo company(CommonStatus status) {
        CompanyPo company = new CompanyPo();
        company.setName("company");
        company.setStatus(status);
        return companyRepository.save(company);
    }

    private MenuGroup group(int idx) {
        MenuGroup group = new MenuGroup();
        group.setIdx(idx);
        return menuGroupRepository.save(group);
    }

    private void item(MenuGroup group, String code) {
        MenuItem item = new MenuItem();
        item.setMainMenu(group);
        item.setCode(code);
        menuItemRepository.save(item);
    }

    /**
     * Collects company ids so membership checks compare ids rather than entity instances.
     */
    private static List<Long> ids(List<CompanyPo> companies) {
        return companies.stream().map(CompanyPo::getId).collect(java.util.stream.Collectors.toList());
    }
}
