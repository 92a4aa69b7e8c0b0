/*
 * Binds the shared enum converter base to XiMuLoanStatus for the loan status column.
 */
package com.cydalix.common.po.ximu;

import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;
import com.cydalix.vo.ximu.constants.XiMuLoanStatus;

public class XiMuLoanStatusConverter extends NameAndValueAndDescriptionAbleEnumConverter<XiMuLoanStatus> {

}
