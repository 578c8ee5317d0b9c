/*
 * JPA entity mapped to the bms_goods_status table, with one row per goods status holding its name,
 * use flag, quality status, priority and edit flag. The id comes from the bms_goods_status_seq
 * sequence. getAllProperties lists the property names, ending with goodsstatusid, for platform
 * code that works by property name.
 */
package com.meldavan.scm.pub.base.goodsstatus.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bms_goods_status")
public class GoodsStatus extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public GoodsStatus(Long goodsstatusid) {
		super();
		this.goodsstatusid = goodsstatusid;
	}

	public GoodsStatus() {
		super();
	}

	/**
	 * The EOTDefObj argument is never read; this constructor only sets the platform status to
	 * EOTSTATUS_NULL and leaves every mapped field null.
	 */
	public GoodsStatus(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * With the AUTO strategy naming a sequence generator, the provider assigns the id from
	 * bms_goods_status_seq on save, so new instances normally leave it null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_goods_status_seq")
	@SequenceGenerator(name = "bms_goods_status_seq", sequenceName = "bms_goods_status_seq")
	private Long goodsstatusid;

	@Column(name = "GOODSSTATUS")
	private String goodsstatus;

	/**
	 * The flag columns are mapped as Long rather than boolean, so they may be null, and the
	 * mapping does not restrict them to 0 and 1.
	 */
	@Column(name = "USEFLAG")
	private Long useflag;

    @Column(name = "QUALITYSTATUS")
    private Long qualitystatus;

    @Column(name = "PRIORITY")
    private Long priority;

    @Column(name = "CANEDITFLAG")
    private Long caneditflag;

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public Long getUseflag() {
        return useflag;
    }

    public void setUseflag(Long useflag) {
        this.useflag = useflag;
    }

    public Long getQualitystatus() {
        return qualitystatus;
    }

    public void setQualitystatus(Long qualitystatus) {
        this.qualitystatus = qualitystatus;
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public Long getCaneditflag() {
        return caneditflag;
    }

    public void setCaneditflag(Long caneditflag) {
        this.caneditflag = caneditflag;
    }

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * A new array is built on each call, so callers may change it. The names must stay in step
	 * with the fields and with the list in GoodsStatusQuery.
	 */
	public String[] getAllProperties() {
		String[] allProperties = { "goodsstatus", "useflag","qualitystatus","priority","caneditflag"
		, "goodsstatusid"};
		return allProperties;
	}

	public String getDescription() {
		return null;
	}

}
