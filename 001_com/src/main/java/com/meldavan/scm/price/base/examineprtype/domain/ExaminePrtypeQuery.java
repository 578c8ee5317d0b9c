/*
 * Holds search criteria for ExaminePrtype, one HighQuery per persisted column, each built with the
 * value type it filters (Long, String or Date). inputmanid and companyid also get dotted paths
 * that match entries of ExaminePrtype.getAllProperties, while exampriceid is built without one.
 * getAllProperties returns credate, exampriceid and companyid. All criteria objects exist from
 * construction on, so a getter returns null only after a setter has stored null.
 */
package com.meldavan.scm.price.base.examineprtype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ExaminePrtypeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
// ******************************************************* 成员变量 *******************************************************//

	private HighQuery seqid = new HighQuery(Long.class);

	private HighQuery memo = new HighQuery(String.class);

	private HighQuery credate = new HighQuery(Date.class);

	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	/**
	 * Built without a path, although ExaminePrtype lists examPriceType.priceid among its
	 * properties.
	 */
	private HighQuery exampriceid = new HighQuery(Long.class);

	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");

	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * 实体之间不区分先后顺序
	 */
	public int compareTo(Object enity) {
		// All criteria objects compare as equal.
		return 0;
	}

    public HighQuery getSeqid() {
        return seqid;
    }

    public void setSeqid(HighQuery seqid) {
        this.seqid = seqid;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getExampriceid() {
        return exampriceid;
    }

    public void setExampriceid(HighQuery exampriceid) {
        this.exampriceid = exampriceid;
    }

    public HighQuery getCompanyid() {
        return companyid;
    }

    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    /**
	 * 显示所有的列名称
	 * @return 返回所有列的名称
	 */
	@Override
	public String[] getAllProperties() {
		// Returns three of the seven criteria; seqid, memo, inputmanid and usestatus are not
		// included.
		return new String[]{"credate","exampriceid","companyid"};
	}

	/**
	 * 无描述
	 */
	public String getDescription() {
		// Always null; no description.
		return null;
	}
}
