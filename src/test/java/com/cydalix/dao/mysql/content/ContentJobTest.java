/*
 * Exercises the content article node, body, theme, theme goods and notification repositories
 * inside a transaction that is rolled back after each test. Nodes form a tree through parentId.
 * node() saves and flushes each node so its id exists before children refer to it and before the
 * lookups run. The second test builds a small tree plus an unrelated one. It checks that both
 * subtree queries return a node with all its descendants, whatever their status, and nothing from
 * outside.
 */
package com.cydalix.dao.mysql.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.content.ContentArticleBodiesPO;
import com.cydalix.common.po.content.ContentArticleNodesPO;
import com.cydalix.common.po.notify.NotifyPo;
import com.cydalix.common.po.theme.ThemeGoodsInfo;
import com.cydalix.common.po.theme.ThemePO;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.notify.NotifyRepostory;
import com.cydalix.dao.mysql.theme.ThemeGoodsRepository;
import com.cydalix.dao.mysql.theme.ThemeRepository;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Transactional;

/** D5: content article nodes and bodies, themes and theme goods, notifications. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class ContentJobTest {

    @Autowired
    private ContentArticleNodesRepository nodesRepository;
    @Autowired
    private ContentArticleBodiesRepository bodiesRepository;
    @Autowired
    private ThemeRepository themeRepository;
    @Autowired
    private ThemeGoodsRepository themeGoodsRepository;
    @Autowired
    private NotifyRepostory notifyRepostory;
    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager entityManager;

    @Test
    public void storesAndFindsContentThemesAndNotifications() {
        // A root, a shown child (status 1) and a hidden child (status 0): findByParentIdAndStatus
        // with status 1 must return only the shown child.
        ContentArticleNodesPO root = node(null, 1);
        ContentArticleNodesPO shown = node(root, 1);
        node(root, 0);
        Integer rootId = root.getId();
        // findById here returns the entity itself, so getId is called directly on the result.
        assertEquals(root.getId(), nodesRepository.findById(rootId).getId());
        assertEquals(ids(shown), ids(nodesRepository.findByParentIdAndStatus(rootId, 1)));
        assertTrue(nodesRepository.findAllByStatus(0).size() >= 1);

        ContentArticleBodiesPO body = new ContentArticleBodiesPO();
        body.setNodeId(shown.getId());
        bodiesRepository.save(body);
        assertEquals(body.getId(), bodiesRepository.findAllByNodeId(shown.getId()).get(0).getId());

        ThemePO theme = new ThemePO();
        theme.setName("theme");
        // Goods infos are saved first so the theme refers to rows that already have ids.
        theme.setGoodsInfos(Arrays.asList(themeGoodsRepository.save(new ThemeGoodsInfo()), themeGoodsRepository.save(new ThemeGoodsInfo())));
        themeRepository.saveAndFlush(theme);
        // saveAndFlush writes the theme and its goods association. Clearing then drops the cached
        // theme, so findOne reloads it and the size of 2 comes from the stored association, not
        // from the list set above.
        entityManager.clear();
        assertEquals(2, themeRepository.findOne(theme.getId()).getGoodsInfos().size());

        NotifyPo notify = new NotifyPo();
        // userId and sendType are written by field name through reflection rather than through
        // accessors, before the notification is saved.
        ReflectionTestUtils.setField(notify, "userId", 1L);
        ReflectionTestUtils.setField(notify, "sendType", 1);
        // The id is also read by reflection and cast to Integer, so the field must hold an Integer
        // or the cast throws.
        assertNotNull(notifyRepostory.findOne((Integer) ReflectionTestUtils.getField(notifyRepostory.saveAndFlush(notify), "id")));
    }

    @Test
    public void subtreeHoldsTheNodeAndItsDescendantsOnly() {
        // Tree: root → a → a1 (status 0) → a11, and root → b. The extra two-node tree built on the
        // next line must never appear in any result.
        ContentArticleNodesPO root = node(null, 1);
        ContentArticleNodesPO a = node(root, 1);
        ContentArticleNodesPO a1 = node(a, 0);
        ContentArticleNodesPO a11 = node(a1, 1);
        ContentArticleNodesPO b = node(root, 1);
        node(node(null, 1), 1);
        // From a, both queries return a, its hidden child a1 and its grandchild a11, but neither
        // sibling b nor root.
        assertEquals(ids(a, a1, a11), ids(nodesRepository.getChildNodeByParentId(a.getId())));
        assertEquals(ids(a, a1, a11), ids(nodesRepository.findChildNodeByParentId(a.getId())));
        // From the root, the subtree covers all five nodes of this tree.
        assertEquals(ids(root, a, a1, a11, b), ids(nodesRepository.findChildNodeByParentId(root.getId())));
        // A leaf's subtree is just the leaf.
        assertEquals(ids(b), ids(nodesRepository.getChildNodeByParentId(b.getId())));
    }

    private ContentArticleNodesPO node(ContentArticleNodesPO parent, int status) {
        ContentArticleNodesPO node = new ContentArticleNodesPO();
        node.setParentId(parent == null ? null : parent.getId());
        node.setStatus(status);
        return nodesRepository.saveAndFlush(node);
    }

    /**
     * Sets make the comparisons ignore order and duplicates.
     */
    private static Set<Integer> ids(ContentArticleNodesPO... nodes) {
        return ids(Arrays.asList(nodes));
    }

    private static Set<Integer> ids(List<ContentArticleNodesPO> nodes) {
        return nodes.stream().map(ContentArticleNodesPO::getId).collect(Collectors.toSet());
    }
}
