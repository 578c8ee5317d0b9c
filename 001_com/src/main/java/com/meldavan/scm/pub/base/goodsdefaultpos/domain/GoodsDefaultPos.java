/*
 * Persists one default storage-location setting row in table bms_st_def, keyed by storageid, with
 * the storage's flags, names and codes as plain columns. Its detail rows, GoodsDefaultPosDtl, are
 * not persisted through this class. They sit in an in-memory list that the inherited child-form
 * handling reaches through getChildsID and getChildDataByFormId. distributeChild merges rows
 * handed in under the child form id into that list, then passes control to the parent.
 * getAllProperties names the properties the framework may read.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 描述信息 默认货位设置
 * <p>
 */
@Entity
@Table(name = "bms_st_def")
public class GoodsDefaultPos extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled from the sequence bms_st_def_seq on insert; GoodsDefaultPosDtl joins its
	 * storageid column to this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_def_seq")
	@SequenceGenerator(name="bms_st_def_seq",sequenceName="bms_st_def_seq")
	private Long storageid;
	public Long getStorageid() {
		return storageid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public GoodsDefaultPos() {
	}

	/**
	 * The defObj argument is never read; this constructor only marks the entity with
	 * EOTSTATUS_NULL, while the no-arg one leaves the inherited status untouched.
	 */
	public GoodsDefaultPos(EOTDefObj defObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 仓库类别
	 */
	@Column(name = "STORAGETYPE")
	private Long storagetype;

	/**
	 * WMS路由标志
	 */
	@Column(name = "WMSFLAG")
	private Long wmsflag;

	/**
	 * 员工
	 */
	@Column(name = "EMPID")
	private Long empid;

	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * 自动生成货位标志
	 */
	@Column(name = "AUTOCRTFLAG")
	private Long autocrtflag;

	/**
	 * 使用物流运作平台标志
	 */
	@Column(name = "PROCFLAG")
	private Long procflag;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	@Column(name = "PHYSTOREID")
	private Long phystoreid;

	/**
	 * 默认货位标志
	 */
	@Column(name = "POSFLAG")
	private Long posflag;

	/**
	 * 启用批号标志
	 */
	@Column(name = "LOTFLAG")
	private Long lotflag;

	/**
	 * 启用批次号标志
	 */
	@Column(name = "BATCHFLAG")
	private Long batchflag;

	/**
	 * 单据明细管理
	 */
	@Column(name = "GOODSDTLFLAG")
	private Long goodsdtlflag;

	/**
	 * 仓库名称
	 */
	@Column(name = "STORAGENAME")
	private String storagename;

	/**
	 * 仓库代码
	 */
	@Column(name = "STORAGENO")
	private String storageno;

	/**
	 * 操作人代码
	 */
	@Column(name = "OPCODE")
	private String opcode;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;


	@Transient
	@OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY,
           mappedBy="goodsDefaultPos")
	private List<GoodsDefaultPosDtl> goodsDefaultPosDtls = new ArrayList<GoodsDefaultPosDtl>();

	/**
	 * 组合明细 EntityData <---> FormData
	 */
	@Deprecated
	public List<GoodsDefaultPosDtl> getGoodsDefaultPosDtls() {
		// Returns the live list, so changes made by a caller alter this entity's details directly.
		return this.goodsDefaultPosDtls;
	}

	@Deprecated
	public void setGoodsDefaultPosDtls(
			List<GoodsDefaultPosDtl> goodsDefaultPosDtls) {
				this.goodsDefaultPosDtls = goodsDefaultPosDtls;
	}

	/**
	 * Hands the detail list out as List<EOTEntity> through a raw cast without copying; any id
	 * other than goodsDefaultPosDtl gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("goodsDefaultPosDtl".equals(childFormId)) {
			List<GoodsDefaultPosDtl> details = getGoodsDefaultPosDtls();
			return (List) details;
		} else {
			return null;
		}
	}

	/**
	 * 子表单标识
	 */
	public String[] getChildsID() {
		// A new array on each call; the single id must match the literal checked in
		// getChildDataByFormId and distributeChild.
		return new String[] { "goodsDefaultPosDtl" };
	}

	@Override
	@SuppressWarnings("unchecked")
	public void distributeChild(String childFormId) {

		// Incoming rows come from the inherited child map keyed by form id; the unchecked cast
		// holds only if that map stores GoodsDefaultPosDtl rows under this id.
		List<GoodsDefaultPosDtl> detailData = (List<GoodsDefaultPosDtl>) getChilds()
				.get(childFormId);
		if ("goodsDefaultPosDtl".equals(childFormId)) {

			List<GoodsDefaultPosDtl> detailsData = getGoodsDefaultPosDtls();
			// Replaces a null list so the loop below always has a target.
			if (detailsData == null) {
				detailsData = new ArrayList<GoodsDefaultPosDtl>();
				setGoodsDefaultPosDtls(detailsData);
			}

			// A missing or empty incoming list returns here, before super.distributeChild runs for
			// this id.
			if (detailData == null || detailData.size() <= 0) {
				return;
			}
			for (int i = 0; i < detailData.size(); i++) {
				// 已存在的明细替换为其深拷贝，拷贝失败时直接追加
				if (detailsData.contains(detailData.get(i))) {
					try {
						EOTEntity newEntity = detailData.get(i).deepClone();
						detailsData.remove(detailData.get(i));
						detailsData.add((GoodsDefaultPosDtl) newEntity);
						continue;
					} catch (Exception ex) {
						ex.printStackTrace();

					}
				}
				detailsData.add((GoodsDefaultPosDtl) detailData.get(i));

			}
		}
		// Reached for every other form id and for a non-empty list under this id, so the parent's
		// own handling runs after the merge.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Names the seventeen mapped properties, ending with the key storageid;
		// goodsDefaultPosDtls is not among them.
		String[] allProp = { "storagetype", "wmsflag", "empid",
				"entryid", "autocrtflag", "procflag", "memo", "phystoreid",
				"posflag", "lotflag", "batchflag", "goodsdtlflag", "storagename",
				"storageno", "opcode", "usestatus",
				"storageid"
        };
		return allProp;
	}

	public String getDescription() {
		return null;
	}
	public Long getStoragetype() {
		return storagetype;
	}

	public void setStoragetype(Long storagetype) {
		this.storagetype = storagetype;
	}
	public Long getWmsflag() {
		return wmsflag;
	}

	public void setWmsflag(Long wmsflag) {
		this.wmsflag = wmsflag;
	}
	public Long getEmpid() {
		return empid;
	}

	public void setEmpid(Long empid) {
		this.empid = empid;
	}
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getAutocrtflag() {
		return autocrtflag;
	}

	public void setAutocrtflag(Long autocrtflag) {
		this.autocrtflag = autocrtflag;
	}
	public Long getProcflag() {
		return procflag;
	}

	public void setProcflag(Long procflag) {
		this.procflag = procflag;
	}
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getPhystoreid() {
		return phystoreid;
	}

	public void setPhystoreid(Long phystoreid) {
		this.phystoreid = phystoreid;
	}
	public Long getPosflag() {
		return posflag;
	}

	public void setPosflag(Long posflag) {
		this.posflag = posflag;
	}
	public Long getLotflag() {
		return lotflag;
	}

	public void setLotflag(Long lotflag) {
		this.lotflag = lotflag;
	}
	public Long getBatchflag() {
		return batchflag;
	}

	public void setBatchflag(Long batchflag) {
		this.batchflag = batchflag;
	}
	public Long getGoodsdtlflag() {
		return goodsdtlflag;
	}

	public void setGoodsdtlflag(Long goodsdtlflag) {
		this.goodsdtlflag = goodsdtlflag;
	}
	public String getStoragename() {
		return storagename;
	}

	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}
	public String getStorageno() {
		return storageno;
	}

	public void setStorageno(String storageno) {
		this.storageno = storageno;
	}
	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the inherited setter, so a status written through EOTEntity lands in this class's
	 * USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
}
