/*
 * Search criteria for WmsGoodsStatus records. Each field is a HighQuery built with the Java type
 * of the matching entity column, so it can hold one Long, String or Date condition per column.
 * There are no criteria for needsendwmsflag or memo.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class WmsGoodsStatusQuery extends EOTEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Each criterion is created when the object is built, so getters return null only after a
     * setter has passed null.
     */
    private HighQuery pkid = new HighQuery(Long.class);
    /* 商品状态ID */
    private HighQuery goodsstatusid = new HighQuery(Long.class);

    /* WMS状态ID */
    private HighQuery wmsstatusid = new HighQuery(Long.class);

    /* 状态方案名称 */
    private HighQuery wmsstatus = new HighQuery(String.class);

    /* WMS仓库状态 */
    private HighQuery wmsqstatus = new HighQuery(String.class);

    /* 操作员 */
    private HighQuery inputmanid = new HighQuery(Long.class);

    /* 输入日期 */
    private HighQuery credate = new HighQuery(Date.class);

	public HighQuery getPkid() {
		return pkid;
	}

	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	public HighQuery getGoodsstatusid()
    {
        return this.goodsstatusid;
    }

    public void setGoodsstatusid(HighQuery goodsstatusid)
    {
        this.goodsstatusid = goodsstatusid;
    }

    public HighQuery getWmsstatusid()
    {
        return this.wmsstatusid;
    }

    public void setWmsstatusid(HighQuery wmsstatusid)
    {
        this.wmsstatusid = wmsstatusid;
    }

    public HighQuery getWmsstatus()
    {
        return this.wmsstatus;
    }

    public void setWmsstatus(HighQuery wmsstatus)
    {
        this.wmsstatus = wmsstatus;
    }

    public HighQuery getWmsqstatus()
    {
        return this.wmsqstatus;
    }

    public void setWmsqstatus(HighQuery wmsqstatus)
    {
        this.wmsqstatus = wmsqstatus;
    }

	public HighQuery getInputmanid()
    {
        return this.inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid)
    {
        this.inputmanid = inputmanid;
    }

    public HighQuery getCredate()
    {
        return this.credate;
    }

    public void setCredate(HighQuery credate)
    {
        this.credate = credate;
    }

    /**
     * Always returns 0, so query objects have no ordering among themselves.
     */
    public int compareTo(Object obj)
    {
        return 0;
    }

    /**
     * Besides the criterion fields, the list names eotstatus, processinstanceid and wf_status,
     * which have no field in this class; pkid comes last here, too.
     */
    @Override
    public java.lang.String[] getAllProperties()
    {
        return new java.lang.String[] { "goodsstatusid", "wmsstatusid", "wmsstatus", "wmsqstatus", "inputmanid", "credate","eotstatus","processinstanceid","wf_status" ,"pkid"};
    }

    public String getDescription()
    {
        return null;
    }
}
