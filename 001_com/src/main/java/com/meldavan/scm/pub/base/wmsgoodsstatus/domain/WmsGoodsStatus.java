/*
 * Persistent record in table WMS_GOODSSTATUS_CODE that links a goods status id to a WMS status id,
 * status name and warehouse status. It also carries a send-to-WMS flag, an operator id, a creation
 * date and a memo. Only the id columns store the links: the goodsStatus and inputMan objects are
 * @Transient, so JPA neither loads nor saves them and other code has to fill them.
 * getAllProperties names dotted paths through those objects alongside the plain columns.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "WMS_GOODSSTATUS_CODE")
public class WmsGoodsStatus extends EOTEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * The generator name selects the sequence WMS_GOODSSTATUS_CODE_seq. With GenerationType.AUTO,
     * the provider decides how that generator is used to assign pkid on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,
                    generator = "WMS_GOODSSTATUS_CODE_seq")
    @SequenceGenerator(name = "WMS_GOODSSTATUS_CODE_seq",
                       sequenceName = "WMS_GOODSSTATUS_CODE_seq")
    private Long pkid;

    /* 商品状态ID */
    @Column(name = "GOODSSTATUSID")
    private Long goodsstatusid;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsstatusid")
    private GoodsStatus goodsStatus;   
    
    /* WMS状态ID */
    @Column(name = "WMSSTATUSID")
    private Long wmsstatusid;

    /* 状态方案名称 */
    @Column(name = "WMSSTATUS")
    private String wmsstatus;

    /* WMS仓库状态 */
	@Column(name = "WMSQSTATUS")
    private String wmsqstatus;

    /* 是否需要发送WMS */
    @Column(name = "NEEDSENDWMSFLAG")
    private Long needsendwmsflag;

    /* 操作员 */
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid", referencedColumnName="employeeid")
    private Employee inputMan;

    /* 输入日期 */
    @Column(name = "CREDATE")
    private Date credate;

    /* 摘要 */
    @Column(name = "MEMO")
    private String memo;

    
    public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public WmsGoodsStatus()
    {
    }

    /**
     * The EOTDefObj argument is not read. Unlike the no-arg constructor, this one marks the new
     * record's eotstatus as EOTSTATUS_NULL.
     */
    public WmsGoodsStatus(EOTDefObj eotDefObj)
    {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    public Long getGoodsstatusid()
    {
        return this.goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid)
    {
        this.goodsstatusid = goodsstatusid;
    }

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Long getWmsstatusid()
    {
        return this.wmsstatusid;
    }

    public void setWmsstatusid(Long wmsstatusid)
    {
        this.wmsstatusid = wmsstatusid;
    }

    public String getWmsstatus()
    {
        return this.wmsstatus;
    }

    public void setWmsstatus(String wmsstatus)
    {
        this.wmsstatus = wmsstatus;
    }

    public String getWmsqstatus()
    {
        return this.wmsqstatus;
    }

    public void setWmsqstatus(String wmsqstatus)
    {
        this.wmsqstatus = wmsqstatus;
    }

    public Long getNeedsendwmsflag()
    {
        return this.needsendwmsflag;
    }

    public void setNeedsendwmsflag(Long needsendwmsflag)
    {
        this.needsendwmsflag = needsendwmsflag;
    }

    public Long getInputmanid()
    {
        return this.inputmanid;
    }

    public void setInputmanid(Long inputmanid)
    {
        this.inputmanid = inputmanid;
    }

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate()
    {
        return this.credate;
    }

    public void setCredate(Date credate)
    {
        this.credate = credate;
    }

    public String getMemo()
    {
        return this.memo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }    

    /**
     * The goodsStatus.* and inputMan.* paths read through the transient objects rather than
     * through stored columns, and pkid comes last.
     */
    @Override
    public java.lang.String[] getAllProperties()
    {
        return new java.lang.String[] { "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "wmsstatusid", "wmsstatus", "wmsqstatus", "needsendwmsflag", "inputMan.employeeId", "inputMan.employeeName", "credate", "memo" ,"pkid"};
    }

    /**
     * Returns null rather than an empty list, so callers get no child rows for any form id.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        return null;
    }

    /**
     * An empty array means this entity declares no child forms.
     */
    public String[] getChildsID()
    {
        return new String[0];
    }
    
    /**
     * Every pair compares equal, so a stable sort such as Collections.sort leaves the list order
     * unchanged.
     */
    public int compareTo(Object obj)
    {
        return 0;
    }

    public String getDescription()
    {
        return null;
    }
}
