/*
 * Spring test of user, SMP account, device and auth channel repositories, rolled back as one
 * transaction. It saves three users and checks the highest id and a paged search by minimum id. It
 * saves an SMP account and changes its phone and name through update queries keyed by account and
 * code. It then records which user started using which device when, and checks per-device user
 * counts and per-user order. It ends with round trips for a registered device, a black-listed
 * device and an auth channel looked up by its channel string.
 */
package com.cydalix.dao.mysql.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.auth.AuthChannelPo;
import com.cydalix.common.po.device.BlackDevicePo;
import com.cydalix.common.po.device.DevicePo;
import com.cydalix.common.po.device.RegisterDevicePo;
import com.cydalix.common.po.device.UserDevicePo;
import com.cydalix.common.po.user.SmpAccountPo;
import com.cydalix.common.po.user.UserPo;
import com.cydalix.common.vo.search.SearchUserReqVo;
import com.cydalix.common.vo.search.SmpAccountReqVo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.account.SmpAccountRepository;
import com.cydalix.dao.mysql.auth.AuthChannelRepository;
import com.cydalix.dao.mysql.device.BlackDeviceRepository;
import com.cydalix.dao.mysql.device.DeviceRepository;
import com.cydalix.dao.mysql.device.RegisterDeviceRepository;
import com.cydalix.dao.mysql.device.UserDeviceRepository;

import java.sql.Timestamp;
import java.util.Arrays;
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

/** D3: users, SMP accounts, devices, registered and black devices, auth channels. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class UserJobTest {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private UserRepository userRepository;
    @Autowired
    private SmpAccountRepository smpAccountRepository;
    @Autowired
    private DeviceRepository deviceRepository;
    @Autowired
    private UserDeviceRepository userDeviceRepository;
    @Autowired
    private RegisterDeviceRepository registerDeviceRepository;
    @Autowired
    private BlackDeviceRepository blackDeviceRepository;
    @Autowired
    private AuthChannelRepository authChannelRepository;

    /**
     * Base-36 text of System.nanoTime(), added to phones, codes, names and device ids so lookups
     * match only this run's rows.
     */
    private final String key = Long.toString(System.nanoTime(), 36);

    @Test
    public void storesAndFindsUsersAccountsAndDevices() {
        UserPo first = user();
        UserPo second = user();
        UserPo third = user();
        // The third user is saved last and is expected to hold the highest id in the table.
        assertEquals(third.getId(), userRepository.findMaxUserId());
        SearchUserReqVo req = new SearchUserReqVo();
        // With minId set to the first user's id and a page size of 1, the only result expected is
        // the second user. The search therefore returns ids above the minimum, lowest first.
        req.setMinId(first.getId());
        req.setPageSize(1);
        assertEquals(Arrays.asList(second.getId()), userRepository.searchUser(req).stream().map(UserPo::getId).collect(Collectors.toList()));

        SmpAccountPo account = new SmpAccountPo();
        account.setPhone("p" + key);
        account.setSmpCode("c" + key);
        account.setSmpAccount("a" + key);
        smpAccountRepository.save(account);
        assertEquals(1, smpAccountRepository.findByPhoneAndCode("p" + key, "c" + key).size());
        assertEquals(1, smpAccountRepository.getSmpAccountById(Arrays.asList(account.getId())).size());
        // Sets the phone to "q" + key for the account found by its account string, then the name
        // for the one found by its code. The clear before the reads makes them load the updated
        // row.
        smpAccountRepository.updateUserMobile("a" + key, "q" + key);
        smpAccountRepository.updateSmpAccountName("c" + key, "n" + key);
        em.clear();
        assertEquals("n" + key, smpAccountRepository.findByPhone("q" + key).get(0).getSmpName());
        assertEquals(1, smpAccountRepository.findBySmpAccount("a" + key).size());
        assertTrue(smpAccountRepository.findAllIds().contains(account.getId()));
        // An empty request with page 0 of size 10 must report at least the one account saved
        // above.
        assertTrue(smpAccountRepository.findSmpAccByPage(new SmpAccountReqVo(), new PageRequest(0, 10)).getTotalElements() > 0);

        DevicePo phone = device("phone");
        DevicePo pad = device("pad");
        // The phone is used by first at 1000 ms and by second at 2000 ms, and the pad by first at
        // 3000 ms.
        use(first, phone, 1000);
        use(second, phone, 2000);
        use(first, pad, 3000);
        // Flush so the grouped count query sees all three usage rows.
        em.flush();
        List<Object[]> counts = userDeviceRepository.findDeviceUserCount();
        // Each row is [device id, user count], and the phone's count is expected to be 2. The
        // count goes through Number, so any numeric type the query returns works.
        assertEquals(2, counts.stream().filter(c -> c[0].equals(phone.getDeviceId())).map(c -> ((Number) c[1]).intValue()).findFirst().get().intValue());
        // By start time descending, first's devices come out as the pad (3000) then the phone
        // (1000).
        assertEquals(Arrays.asList(pad.getDeviceId(), phone.getDeviceId()), userDeviceRepository.findByUserIdOrderByStartUseTimeDesc(first.getId())
                .stream().map(d -> d.getDevice().getDeviceId()).collect(Collectors.toList()));
        // Finds the user and device pair, then reloads it by id to check that it points at the
        // pad.
        assertEquals(pad.getDeviceId(), userDeviceRepository.findOne(userDeviceRepository.findByUserIdAndDevice(first.getId(), pad).getId()).getDevice().getDeviceId());
        // Two users started on the phone, so the count is 2.
        assertEquals(Long.valueOf(2), userDeviceRepository.getCountByDevice(phone.getDeviceId()));

        RegisterDevicePo registered = registerDeviceRepository.save(new RegisterDevicePo());
        assertTrue(registerDeviceRepository.exists(registered.getId()));
        BlackDevicePo black = new BlackDevicePo();
        black.setDevice(pad);
        blackDeviceRepository.save(black);
        // The lookup goes through the black entry's device and its deviceId.
        assertEquals(black.getId(), blackDeviceRepository.findByDeviceDeviceId(pad.getDeviceId()).getId());
        AuthChannelPo channel = new AuthChannelPo();
        channel.setChannel("ch" + key);
        channel.setSalt("salt");
        authChannelRepository.save(channel);
        // Auth channels are keyed by the channel string, so findOne takes that string as the id.
        assertEquals("salt", authChannelRepository.findOne("ch" + key).getSalt());
    }

    /**
     * All users share one mobile number built from the key. Only their ids tell them apart.
     */
    private UserPo user() {
        UserPo user = new UserPo();
        user.setMobile("m" + key);
        return userRepository.save(user);
    }

    private DevicePo device(String name) {
        DevicePo device = new DevicePo();
        device.setDeviceId(name + key);
        return deviceRepository.save(device);
    }

    private void use(UserPo user, DevicePo device, long time) {
        UserDevicePo use = new UserDevicePo();
        use.setUserId(user.getId());
        use.setDevice(device);
        use.setStartUseTime(new Timestamp(time));
        userDeviceRepository.save(use);
    }
}
