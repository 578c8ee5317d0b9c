/*
 * Reuses AgreementDefaultRecord unchanged, adding only the NoRuleEntity marker interface to the
 * type.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 协议违约记录 create sequence agreement_defaultrecord_seq;
 */
public class AgreementDefaultRecordSearch extends AgreementDefaultRecord implements
    NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
