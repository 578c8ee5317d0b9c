/*
 * Criteria holder for goods status queries. Each GoodsStatus property has a HighQuery of the
 * matching value type, Long for the numeric columns and String for the name, so a query form can
 * collect one condition per field. It declares the same property list as GoodsStatus, in the same
 * order.
 */
package com.meldavan.scm.pub.base.goodsstatus.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * @see GoodsStatus bean for details
 *
 */
public class GoodsStatusQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Every criterion is created eagerly, so the getters never return null unless a setter stores
	 * null; the class passed in must match the entity field's type.
	 */
	private HighQuery goodsstatusid = new HighQuery(Long.class);

	private HighQuery goodsstatus = new HighQuery(String.class);

	private HighQuery useflag = new HighQuery(Long.class);

    private HighQuery qualitystatus = new HighQuery(Long.class);

    private HighQuery priority = new HighQuery(Long.class);

    private HighQuery caneditflag = new HighQuery(Long.class);

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

    public HighQuery getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(HighQuery goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public HighQuery getUseflag() {
        return useflag;
    }

    public void setUseflag(HighQuery useflag) {
        this.useflag = useflag;
    }

    public HighQuery getQualitystatus() {
        return qualitystatus;
    }

    public void setQualitystatus(HighQuery qualitystatus) {
        this.qualitystatus = qualitystatus;
    }

    public HighQuery getPriority() {
        return priority;
    }

    public void setPriority(HighQuery priority) {
        this.priority = priority;
    }

    public HighQuery getCaneditflag() {
        return caneditflag;
    }

    public void setCaneditflag(HighQuery caneditflag) {
        this.caneditflag = caneditflag;
    }

	/**
	 * Must name exactly the HighQuery fields declared here; a property added to GoodsStatus needs
	 * a field, accessors and an entry in this array too.
	 */
	public String[] getAllProperties() {
		String[] allProperties = { "goodsstatus", "useflag","qualitystatus","priority","caneditflag"
				, "goodsstatusid" };
		return allProperties;
	}

	public String getDescription() {
		return null;
	}
}
