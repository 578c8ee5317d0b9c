/*
 * A subclass of Ecode tagged NoRuleEntity, with no fields of its own, that backs the quick search
 * form.
 */
package com.meldavan.scm.pub.base.ecode.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 便于快速查询的实体类
 *
 */
public class EcodeSearch extends Ecode implements NoRuleEntity{
    private static final long serialVersionUID = 1L;
}
