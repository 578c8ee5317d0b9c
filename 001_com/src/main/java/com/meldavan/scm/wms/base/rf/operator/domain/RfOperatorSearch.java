package com.meldavan.scm.wms.base.rf.operator.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 操作员表
 */
public class RfOperatorSearch extends RfOperator implements NoRuleEntity{

}
