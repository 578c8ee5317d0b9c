/*
 * Holds search criteria for JhdownRec: each searchable column has a HighQuery built for the Java
 * type of the entity field with the same name. For example, credate and boxdate use Date.class,
 * the names use String.class, and the ids and flags use Long.class. Every field is created at
 * construction, so a getter returns null only after a setter stored null. getAllProperties names
 * the properties in a fixed order. The EOTEntity contract is answered with fixed values.
 */
package com.meldavan.scm.tr.base.jhdownRec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 *          <p><strong>Title :JhdownRecQuery</strong>
 * 
 */
public class JhdownRecQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;


	/**
	 * The id criterion is typed Long, matching the sequence-generated id of JhdownRec.
	 */
	private HighQuery id = new HighQuery(Long.class);
	public void setId(HighQuery id) {
		this.id = id;
	}
	public HighQuery getId() {
		return id;
	}

	/**
	 * String.class matches JhdownRec.employeename, which is a String column.
	 */
	private HighQuery employeename = new HighQuery(String.class);

	/**
	 * 设置员工名称
	 * @param employeename
	 */
	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}

	/**
	 * 取得员工名称
	 *
	 * @return employeename
	 */
	public HighQuery getEmployeename() {
		return employeename; 
	} 
	private HighQuery boxmanname = new HighQuery(String.class);

	/**
	 * 设置捆管员名称
	 * @param boxmanname
	 */
	public void setBoxmanname(HighQuery boxmanname) {
		this.boxmanname = boxmanname;
	}

	/**
	 * 取得捆管员名称
	 *
	 * @return boxmanname
	 */
	public HighQuery getBoxmanname() {
		return boxmanname; 
	} 
	/**
	 * Date.class matches JhdownRec.credate; boxdate is the only other Date criterion here.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 设置创建时间
	 * @param credate
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * 取得创建时间
	 *
	 * @return credate
	 */
	public HighQuery getCredate() {
		return credate; 
	} 
	/**
	 * Long.class because the entity stores this 0/1 status as a Long, not as text.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * 设置用途状态0:老 1:新 
	 * @param usestatus
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * 取得用途状态0:老 1:新 
	 *
	 * @return usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus; 
	} 
	private HighQuery insales = new HighQuery(Long.class);

	/**
	 * 设置录入人
	 * @param insales
	 */
	public void setInsales(HighQuery insales) {
		this.insales = insales;
	}

	/**
	 * 取得录入人
	 *
	 * @return insales
	 */
	public HighQuery getInsales() {
		return insales; 
	} 
	private HighQuery boxno = new HighQuery(String.class);

	/**
	 * 设置捆绑编码
	 * @param boxno
	 */
	public void setBoxno(HighQuery boxno) {
		this.boxno = boxno;
	}

	/**
	 * 取得捆绑编码
	 *
	 * @return boxno
	 */
	public HighQuery getBoxno() {
		return boxno; 
	} 
	private HighQuery boxmanid = new HighQuery(Long.class);

	/**
	 * 设置捆绑人ID
	 * @param boxmanid
	 */
	public void setBoxmanid(HighQuery boxmanid) {
		this.boxmanid = boxmanid;
	}

	/**
	 * 取得捆绑人ID
	 *
	 * @return boxmanid
	 */
	public HighQuery getBoxmanid() {
		return boxmanid; 
	} 
	private HighQuery boxdate = new HighQuery(Date.class);

	/**
	 * 设置捆绑时间
	 * @param boxdate
	 */
	public void setBoxdate(HighQuery boxdate) {
		this.boxdate = boxdate;
	}

	/**
	 * 取得捆绑时间
	 *
	 * @return boxdate
	 */
	public HighQuery getBoxdate() {
		return boxdate; 
	} 
	/**
	 * Long.class because the entity keeps the barcode as a number.
	 */
	private HighQuery barcode = new HighQuery(Long.class);

	/**
	 * 设置条码
	 * @param barcode
	 */
	public void setBarcode(HighQuery barcode) {
		this.barcode = barcode;
	}

	/**
	 * 取得条码
	 *
	 * @return barcode
	 */
	public HighQuery getBarcode() {
		return barcode; 
	} 
	/**
	 * Long.class for the unload flag, which the entity stores as 0 or 1.
	 */
	private HighQuery jhdownflag = new HighQuery(Long.class);

	/**
	 * 设置卸车标识0:未卸车 1：已卸车
	 * @param jhdownflag
	 */
	public void setJhdownflag(HighQuery jhdownflag) {
		this.jhdownflag = jhdownflag;
	}

	/**
	 * 取得卸车标识0:未卸车 1：已卸车
	 *
	 * @return jhdownflag
	 */
	public HighQuery getJhdownflag() {
		return jhdownflag; 
	} 
	private HighQuery customname = new HighQuery(String.class);

	/**
	 * 设置客商姓名
	 * @param customname
	 */
	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	/**
	 * 取得客商姓名
	 *
	 * @return customname
	 */
	public HighQuery getCustomname() {
		return customname; 
	} 
	private HighQuery customid = new HighQuery(Long.class);

	/**
	 * 设置客商ID
	 * @param customid
	 */
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/**
	 * 取得客商ID
	 *
	 * @return customid
	 */
	public HighQuery getCustomid() {
		return customid; 
	} 
	private HighQuery salerid = new HighQuery(Long.class);

	/**
	 * 设置业务员ID
	 * @param salerid
	 */
	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	/**
	 * 取得业务员ID
	 *
	 * @return salerid
	 */
	public HighQuery getSalerid() {
		return salerid; 
	} 

	/**
	 * Every query object compares equal to any other, so ordering among them carries no meaning.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * Includes eotstatus, processinstanceid and wf_status, which this class declares no fields
	 * for. Unlike JhdownRec.getAllProperties, it lists customid and salerid but no inputMan path.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ 
				"employeename", 
				"boxmanname", 
				"credate", 
				"usestatus", 
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"insales", 
				"boxno", 
				"boxmanid", 
				"boxdate", 
				"barcode", 
				"jhdownflag", 
				"customname", 
				"customid", 
				"salerid", 
				"id"
		};
	}

	/**
	 * Always null; a query object has no description.
	 */
	@Override
	public String getDescription() {
		return null;
	}
}
