/*
 * Wraps an IBusiness as a Business that is also an AreaDomainObject, passing the source to the
 * inherited copy method.
 */
package com.cydalix.common.vo.geo;

import com.cydalix.common.model.geo.IBusiness;
import com.cydalix.vo.geo.Business;

public class BusinessVo extends Business implements AreaDomainObject {
    private static final long serialVersionUID = 5135190614764894574L;

    public BusinessVo(IBusiness business) {
        copy(business);
    }
}
