/*
 * A QUCheckDept subtype that adds no members and only carries the NoRuleEntity interface.
 */
package com.meldavan.scm.gsp.base.qucheckdept.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <p><strong>领用检验部门维护详情模糊查询实体</strong></p>
 */
public class QUCheckDeptSearch extends QUCheckDept implements
        NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
