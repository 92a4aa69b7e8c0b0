/*
 * Creates provinces, cities, a company, a warehouse, depots, employees, Nuomi geo codes,
 * storehouses and store areas, then checks the depot and storehouse repositories against them. Two
 * per-instance values keep these rows apart from other data. key, a base-36 nanoTime string, goes
 * into string ids and names. geo, a nanoTime remainder, serves as province, city, geo code and
 * area id. The first test follows a depot through its city, company and warehouse, then a
 * storehouse through its store areas. The second checks that searchDepots applies only the filters
 * set on the query object, and how getStorehouseByAreaId treats null and zero. Explicit flush and
 * clear calls put writes in the database before the queries that read them.
 */
package com.cydalix.dao.mysql.depot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.CommonAuditStatus;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.depot.DepotEmployeePo;
import com.cydalix.common.po.depot.DepotNuomiGeoPo;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.depot.DepotType;
import com.cydalix.common.po.depot.StoreAreaPo;
import com.cydalix.common.po.depot.StorehousePo;
import com.cydalix.common.po.depot.WarehousePo;
import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.vo.depot.DepotQueryReqVo;
import com.cydalix.common.vo.depot.StoreAreaVo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.company.CompanyRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** D1: depots, employees, Nuomi geo, storehouses, store areas, warehouses. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class DepotJobTest {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private DepotRepository depotRepository;
    @Autowired
    private DepotEmployeeRepository depotEmployeeRepository;
    @Autowired
    private DepotNuomiGeoRepository depotNuomiGeoRepository;
    @Autowired
    private StorehouseRepository storehouseRepository;
    @Autowired
    private StoreAreaRepository storeAreaRepository;
    @Autowired
    private WarehouseRepository warehouseRepository;
    @Autowired
    private CompanyRepository companyRepository;

    private final String key = Long.toString(System.nanoTime(), 36);
    /**
     * The remainder stays below 10^9, so it fits an int. geo + 1 serves as a second city and area
     * id.
     */
    private final int geo = (int) (System.nanoTime() % 1000000000);

    @Test
    public void storesAndFindsDepotsAndStorehouses() {
        // The company covers this city; findByCityId and changeDepotCompanyByCities below rely on
        // that link.
        CityPo city = city(geo);
        CompanyPo company = new CompanyPo();
        company.setCities(Collections.singleton(city));
        companyRepository.save(company);
        WarehousePo warehouse = new WarehousePo();
        warehouse.setId("w" + key);
        warehouse.setProvinceId(geo);
        warehouse.setEnableStatus(CommonStatus.ENABLE);
        warehouse = warehouseRepository.save(warehouse);
        DepotPo depot = depot("d" + key, "depot" + key, city, DepotType.DEPOT_TYPE_ONLINE, CommonStatus.ENABLE);
        // Warehouse and audit status are set after save, on the entity save returned. The flush
        // below writes them before the native and bulk queries run.
        depot.setWarehouse(warehouse);
        depot.setAuditStatus(CommonAuditStatus.NORMAL);
        em.flush();

        assertEquals(Collections.singletonList(depot.getId()), depotRepository.findDepotIdsByCityIds(Collections.singleton(geo)));
        // Moves the online depots of these cities to the company. em.clear() then drops cached
        // depots, so the finders that follow read the changed rows.
        depotRepository.changeDepotCompanyByCities(company.getId(), Collections.singletonList(geo), Arrays.asList(DepotType.DEPOT_TYPE_ONLINE));
        em.clear();
        assertEquals(1, depotRepository.findByCompanyAndDepotTypeAndEnableStatus(company, DepotType.DEPOT_TYPE_ONLINE, CommonStatus.ENABLE).size());
        assertEquals(warehouse.getId(), depotRepository.findOne(depot.getId()).getWarehouse().getId());
        assertEquals(1, warehouseRepository.findByProvinceId(geo).size());
        // the product queries select depots through their city and the company's cities
        assertEquals(Collections.singletonList(depot.getId()), em.createNativeQuery("select id from depot where auditstatus = 30 and (depottype=1 or depottype=2)"
                + " and cityid in (select city_id from org_company_city where company_id = :companyId)").setParameter("companyId", company.getId()).getResultList());
        // findByCityId finds the company through its set of cities.
        assertEquals(1, companyRepository.findByCityId(geo).size());

        DepotEmployeePo employee = new DepotEmployeePo();
        employee.setId("e" + key);
        employee.setDepotId(depot.getId());
        depotEmployeeRepository.save(employee);
        assertEquals(1, depotEmployeeRepository.findByIdIn(Collections.singleton(employee.getId())).size());
        DepotNuomiGeoPo nuomiGeo = new DepotNuomiGeoPo();
        nuomiGeo.setCode(geo);
        nuomiGeo.setDepotId(depot.getId());
        depotNuomiGeoRepository.save(nuomiGeo);
        // findByCode returns a single row, so more than one row with the same code would fail the
        // lookup; the per-instance geo keeps the code unique.
        assertEquals(depot.getId(), depotNuomiGeoRepository.findByCode(geo).getDepotId());

        StorehousePo storehouse = new StorehousePo();
        storehouse.setName("store" + key);
        storehouse.setEnableStatus(CommonStatus.ENABLE);
        storehouseRepository.save(storehouse);
        assertEquals(1, storehouseRepository.findByIdAndEnableStatus(storehouse.getId(), CommonStatus.ENABLE).size());
        SaleAreaPo saleArea = new SaleAreaPo();
        saleArea.setName("area" + key);
        // The sale area is persisted directly; the id it gets links the store area to it.
        em.persist(saleArea);
        StoreAreaPo storeArea = new StoreAreaPo();
        storeArea.setStoreId(storehouse.getId());
        storeArea.setAreaId(saleArea.getId());
        storeAreaRepository.save(storeArea);
        // Flushed so findAreaByStoreId, which returns views holding both the storehouse name and
        // the sale area name, sees the new store area.
        em.flush();
        List<StoreAreaVo> areas = storehouseRepository.findAreaByStoreId(storehouse.getId());
        assertEquals(1, areas.size());
        assertEquals("store" + key, areas.get(0).getStoreName());
        assertEquals("area" + key, areas.get(0).getAreaName());
        assertEquals(1, storehouseRepository.findStoreAreaByStoreId(storehouse.getId()).size());
        // delete receives the storehouse id; the next check expects no store area left for the
        // sale area afterwards.
        storeAreaRepository.delete(storehouse.getId());
        assertEquals(0, storeAreaRepository.findByAreaId(saleArea.getId()).size());
    }

    @Test
    public void searchesFilterByTheFieldsThatAreSet() {
        CityPo city = city(geo);
        CityPo other = city(geo + 1);
        // Three depots: a and b share a city but differ in type. c has a's name and type but lies
        // in another city and is disabled.
        depot("a" + key, "north" + key, city, DepotType.DEPOT_TYPE_ONLINE, CommonStatus.ENABLE);
        depot("b" + key, "south" + key, city, DepotType.DEPOT_TYPE_OFFLINE, CommonStatus.ENABLE);
        depot("c" + key, "north" + key, other, DepotType.DEPOT_TYPE_ONLINE, CommonStatus.DISABLE);
        em.flush();

        DepotQueryReqVo vo = new DepotQueryReqVo();
        // An empty query applies no filter, so the result holds these three among any others.
        assertTrue(search(vo).containsAll(Arrays.asList("a" + key, "b" + key, "c" + key)));
        // The name filter matches part of a name. key ends every name here, so all three come
        // back, sorted by id.
        vo.setName(key);
        assertEquals(Arrays.asList("a" + key, "b" + key, "c" + key), search(vo));
        // Each filter narrows the result on its own. The city keeps a and b, the online type keeps
        // a and c, and adding the disabled status leaves only c.
        vo.setCityIds(Collections.singletonList(geo));
        assertEquals(Arrays.asList("a" + key, "b" + key), search(vo));
        // Setting a field back to null removes its filter.
        vo.setCityIds(null);
        vo.setDepotType(DepotType.DEPOT_TYPE_ONLINE);
        assertEquals(Arrays.asList("a" + key, "c" + key), search(vo));
        vo.setEnableStatus(CommonStatus.DISABLE);
        assertEquals(Collections.singletonList("c" + key), search(vo));
        vo.setDepotType(null);
        vo.setEnableStatus(null);
        // Only the name is set now; "north" + key picks a and c across both cities and statuses.
        vo.setName("north" + key);
        assertEquals(Arrays.asList("a" + key, "c" + key), search(vo));

        StorehousePo storehouse = new StorehousePo();
        storehouseRepository.save(storehouse);
        // Two store areas of one storehouse, with area ids geo and geo + 1.
        StoreAreaPo one = storeArea(storehouse, geo);
        StoreAreaPo two = storeArea(storehouse, geo + 1);
        em.flush();
        // A given area id returns only its own store area. Both null and 0 act as no filter and
        // return both areas.
        assertEquals(Collections.singletonList(one.getId()), areaIds(storehouseRepository.getStorehouseByAreaId(geo)));
        assertTrue(areaIds(storehouseRepository.getStorehouseByAreaId(null)).containsAll(Arrays.asList(one.getId(), two.getId())));
        assertTrue(areaIds(storehouseRepository.getStorehouseByAreaId(0)).containsAll(Arrays.asList(one.getId(), two.getId())));
    }

    private List<String> search(DepotQueryReqVo vo) {
        // Fetches one page of up to 1000 depots and sorts the ids, so the list comparisons do not
        // depend on query order.
        return depotRepository.searchDepots(vo, new PageRequest(0, 1000)).getContent().stream().map(DepotPo::getId).sorted().collect(Collectors.toList());
    }

    private List<Integer> areaIds(List<StoreAreaVo> vos) {
        return vos.stream().map(StoreAreaVo::getId).collect(Collectors.toList());
    }

    private StoreAreaPo storeArea(StorehousePo storehouse, int areaId) {
        StoreAreaPo area = new StoreAreaPo();
        area.setStoreId(storehouse.getId());
        area.setAreaId(areaId);
        return storeAreaRepository.save(area);
    }

    /**
     * Persists a province and a city with the same hand-set id, the city's parent being that
     * province.
     */
    private CityPo city(int id) {
        ProvincePo province = new ProvincePo();
        province.setId(id);
        em.persist(province);
        CityPo city = new CityPo();
        city.setId(id);
        city.setParentId(id);
        em.persist(city);
        return city;
    }

    /**
     * Saves a depot with the given id, name, city, type and enable status, and returns what save
     * returns.
     */
    private DepotPo depot(String id, String name, CityPo city, DepotType type, CommonStatus status) {
        DepotPo depot = new DepotPo();
        depot.setId(id);
        depot.setName(name);
        depot.setCity(city);
        depot.setDepotType(type);
        depot.setEnableStatus(status);
        return depotRepository.save(depot);
    }
}
