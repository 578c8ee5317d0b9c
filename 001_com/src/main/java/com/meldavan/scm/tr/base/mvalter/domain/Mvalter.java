/*
 * Maps one row of the bms_mv_alter_doc table as a platform entity: a goods quantity, an original
 * quantity, a keep date and flag columns, plus links to goods, packaging detail, batch, lot, goods
 * status, storage, position and keeper. Only the raw id columns persist those links; the object
 * references beside them are @Transient and must be filled by callers. Two property-name arrays
 * tell the platform which fields, including dotted paths through those references, to handle. The
 * entity declares no child forms.
 */
package com.meldavan.scm.tr.base.mvalter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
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
@Table(name = "bms_mv_alter_doc")
@SuppressWarnings("unchecked")
public class Mvalter extends EOTEntity {
private static final long serialVersionUID = 1L;
/**
 * Primary key, assigned on insert from the bms_mv_alter_doc_seq sequence under
 * GenerationType.AUTO.
 */
@Id
@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_alter_doc_seq")
@SequenceGenerator(name = "bms_mv_alter_doc_seq", sequenceName = "bms_mv_alter_doc_seq")
private Long alterid;
@Column(name="COMEFROM")
private Long comefrom;
@Column(name="SOURCEID")
private Long sourceid;
@Column(name="GOODSQTY")
private BigDecimal goodsqty;
@Column(name="KEEPDATE")
private Date keepdate;
@Column(name="REALFLAG")
private Long realflag;
@Column(name="ORGINVQTY")
private BigDecimal orginvqty;
@Column(name="USESTATUS")
private Long usestatus;

@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="keepmanid", referencedColumnName="employeeid")
private Employee keepman;

/**
 * Transient like keepman; the same holds for every reference down to stPos, each paired with an id
 * column below.
 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="goodsid")
private Goods goods;
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="goodsdtlid")
private GoodsDetail goodsDetail;
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="batchid")
private BatchNumber batchNumber;
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="lotid")
private LotNumber lotNumber;
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="goodsstatusid")
private GoodsStatus goodsStatus;
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="storageid")
private Storage storage;
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name="posid")
private StPos stPos;

/**
 * These id columns carry the persisted links; setting a reference object above never updates them,
 * so saving code must set the ids too.
 */
@Column
private Long keepmanid;
@Column
private Long goodsid;
@Column
private Long goodsdtlid;
@Column
private Long batchid;
@Column
private Long lotid;
@Column
private Long goodsstatusid;
@Column
private Long storageid;
@Column
private Long posid;


public Long getAlterid() {
	return alterid;
}

public void setAlterid(Long alterid) {
	this.alterid = alterid;
}



	/**
	 * No-argument constructor JPA uses to build instances when loading rows.
	 */
	public Mvalter() {
	}
	
	/**
	 * The definition object is not read; the only effect is to start the entity with status
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public Mvalter(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	/**
	 * Returns null for any form id: the entity has no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Empty array, consistent with getChildDataByFormId, so there are no child form ids to walk.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public void distributeChild(String childFormId) {
		List childs = (List) this.getChilds().get(childFormId);
		
		// The actual distribution is done by the EOTEntity implementation.
		super.distributeChild(childFormId);
	}

	
	/**
	 * Every pair compares equal, so a stable sort keeps the existing order and a sorted set keyed
	 * on compareTo would keep only one instance.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Date getKeepdate() {
		return keepdate;
	}

	public void setKeepdate(Date keepdate) {
		this.keepdate = keepdate;
	}

	/**
	 * Deprecated accessors touch only the transient object; keepmanid is left unchanged.
	 */
	@Deprecated
	public Employee getKeepman() {
		return keepman;
	}

	@Deprecated
	public void setKeepman(Employee keepman) {
		this.keepman = keepman;
	}

	public Long getRealflag() {
		return realflag;
	}

	public void setRealflag(Long realflag) {
		this.realflag = realflag;
	}

	public BigDecimal getOrginvqty() {
		return orginvqty;
	}

	public void setOrginvqty(BigDecimal orginvqty) {
		this.orginvqty = orginvqty;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the inherited setter so the value lands in this class's own field, the one mapped
	 * to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * As with keepman, these deprecated accessors never change the matching id column.
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}
	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	@Deprecated
	public StPos getStPos() {
		return stPos;
	}
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * Property names the platform handles for this entity; dotted entries such as goods.goodsname
	 * go through the transient references, so they depend on those objects being set, and the
	 * keeper is reached as keepman.employeeid.
	 */
	@Override
	public String[] getAllProperties() {
		String prop[] = {
				"eotstatus"
				, "comefrom"
				, "sourceid"
				, "goods.goodsid"
				, "goods.goodsname"
				, "goods.opcode"
				, "goodsDetail.goodsdtlid"
				, "goodsqty"
				, "keepdate"
				, "keepman.employeeid"
				, "realflag"
				, "orginvqty"
				, "usestatus"
				, "alterid"
				, "storage.storageid"
				, "storage.storagename"
				, "batchNumber.batchid"
				, "batchNumber.batchno"
				, "lotNumber.lotid"
				, "lotNumber.lotno"
				, "lotNumber.validdate"
				, "lotNumber.proddate"
				, "lotNumber.approvedocno"
				, "stPos.posid"
				, "stPos.posno"
				, "stPos.posname"
				, "goodsStatus.goodsstatusid"
				, "goodsStatus.goodsstatus"
				, "goodsStatus.qualitystatus"
		};
        return prop;
	}
	/**
	 * Variant list: names the keeper by the persisted keepmanid, adds goodsDetail.packname and
	 * goodsDetail.packsize, and puts the reference paths before the quantity and date fields, so
	 * the two lists give different columns and order.
	 */
	public String[] getllPropertiesNew() {
		String prop[] = {
				"eotstatus"
				, "comefrom"
				, "sourceid"
				, "goods.goodsid"
				, "goods.goodsname"
				, "goods.opcode"
				, "goodsDetail.goodsdtlid"
				, "goodsDetail.packname"
				, "goodsDetail.packsize"
				, "storage.storageid"
				, "storage.storagename"
				, "batchNumber.batchid"
				, "batchNumber.batchno"
				, "lotNumber.lotid"
				, "lotNumber.lotno"
				, "lotNumber.validdate"
				, "lotNumber.proddate"
				, "lotNumber.approvedocno"
				, "stPos.posid"
				, "stPos.posno"
				, "stPos.posname"
				, "goodsStatus.goodsstatusid"
				, "goodsStatus.goodsstatus"
				, "goodsStatus.qualitystatus"
				, "goodsqty"
				, "keepdate"
				, "keepmanid"
				, "realflag"
				, "orginvqty"
				, "usestatus"
				, "alterid"
		};
		return prop;
	}
	
	/**
	 * No description text; always null.
	 */
	public String getDescription() {
		return null;
	}


/**
 * Plain accessors for the persisted id columns; each only assigns or returns its own field.
 */
public void setKeepmanid(Long keepmanid) {
	this.keepmanid = keepmanid;
}

public Long getKeepmanid() {
	return keepmanid;
}

public void setGoodsid(Long goodsid) {
	this.goodsid = goodsid;
}

public Long getGoodsid() {
	return goodsid;
}

public void setGoodsdtlid(Long goodsdtlid) {
	this.goodsdtlid = goodsdtlid;
}

public Long getGoodsdtlid() {
	return goodsdtlid;
}

public void setBatchid(Long batchid) {
	this.batchid = batchid;
}

public Long getBatchid() {
	return batchid;
}

public void setLotid(Long lotid) {
	this.lotid = lotid;
}

public Long getLotid() {
	return lotid;
}

public void setGoodsstatusid(Long goodsstatusid) {
	this.goodsstatusid = goodsstatusid;
}

public Long getGoodsstatusid() {
	return goodsstatusid;
}

public void setStorageid(Long storageid) {
	this.storageid = storageid;
}

public Long getStorageid() {
	return storageid;
}

public void setPosid(Long posid) {
	this.posid = posid;
}

public Long getPosid() {
	return posid;
}

}
