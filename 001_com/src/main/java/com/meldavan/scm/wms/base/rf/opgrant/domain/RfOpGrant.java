/*
 * Maps one work-group row of table wms_group_def and keeps that group's RfOpGrantDtl operation
 * grants as its child data. The platform's master-detail handling finds the children by the form
 * id "rfOpGrantDtl". getChildsID reports that id, getChildDataByFormId returns the live detail
 * list for it, and distributeChild merges the entries the base class holds under that id into the
 * list before the base version runs. warehid is a mapped column but is left out of
 * getAllProperties.
 */
package com.meldavan.scm.wms.base.rf.opgrant.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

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
* 表WMS_GROUP_DEF的基类表.<br/>
*/
@Entity
@Table(name = "wms_group_def")
public class RfOpGrant extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Keys come from the database sequence wms_group_def_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "wms_group_def_seq")
	@SequenceGenerator(name = "wms_group_def_seq", sequenceName = "wms_group_def_seq")
	private Long groupid;

	/** 每日作业量. */
	@Column(name = "PACKSPERDAY")
	private Long packsperday;

	/** 备注. */
	@Column(name = "MEMO")
	private String memo;

	/** 工作组名称. */
	@Column(name = "GROUPNAME")
	private String groupname;

	/** 工作组编号. */
	@Column(name = "GROUPNO")
	private String groupno;

	/** 使用状态. */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getGroupid() {
		return groupid;
	}

	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}

	/** 构造函数. */
	public RfOpGrant() {

	}

	/**
	 * The definition object is ignored; the only effect is marking the entity with EOTSTATUS_NULL.
	 */
	public RfOpGrant(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getPacksperday() {
		return packsperday;
	}

	public void setPacksperday(Long packsperday) {
		this.packsperday = packsperday;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getGroupno() {
		return groupno;
	}

	public void setGroupno(String groupno) {
		this.groupno = groupno;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base setter so the value goes into this class's mapped usestatus field, which
	 * getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Starts as an empty list, so the getter returns a non-null list unless a caller stores null;
	 * distributeChild also recreates it when it is null.
	 */
	@Transient
	@OneToMany(mappedBy = "rfOpGrant", fetch = FetchType.LAZY)
	private List<RfOpGrantDtl> rfOpGrantDtls = new ArrayList<RfOpGrantDtl>();

	@Deprecated
	public List<RfOpGrantDtl> getRfOpGrantDtls() {
		return rfOpGrantDtls;
	}

	@Deprecated
	public void setRfOpGrantDtls(List<RfOpGrantDtl> rfOpGrantDtls) {
		this.rfOpGrantDtls = rfOpGrantDtls;
	}

	/**
	 * The raw cast lets the typed detail list be returned as List<EOTEntity>; any id other than
	 * "rfOpGrantDtl" yields null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("rfOpGrantDtl".equals(childFormId)) {
			List rfOpGrantDtl = this.getRfOpGrantDtls();
			return rfOpGrantDtl;
		}
		return null;
	}

	/**
	 * This id must match the strings tested in getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		String[] childrens = { "rfOpGrantDtl" };
		return childrens;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void distributeChild(String childFormId) {
		EOTEntity eotEntity = null;
		// Read before the id check; the base map may hold no entry for the id, which gives null.
		List list = (List) this.getChilds().get(childFormId);
		if ("rfOpGrantDtl".equals(childFormId)) {
			List<RfOpGrantDtl> detailsData = this.getRfOpGrantDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<RfOpGrantDtl>();
				setRfOpGrantDtls(detailsData);
			}
			// A null or empty incoming list returns here, before super.distributeChild, so the
			// base step runs only when there is something to merge.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// Membership uses the entity's equals. Example: existing [a], incoming [a, b]
				// gives [cloneOf(a), b], because the clone is removed and re-added at the end.
				if (detailsData.contains(list.get(i))) {
					try {
						// replace the existing entry with a deep copy
						eotEntity = ((RfOpGrantDtl) list.get(i)).deepClone();
						detailsData.remove(list.get(i));
						detailsData.add((RfOpGrantDtl) eotEntity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((RfOpGrantDtl) list.get(i));

			}

		}
		// Reached for any other child id without local merging.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "packsperday", "memo", "groupname", "groupno",
				"usestatus", "groupid" };
	}

	public String getDescription() {
		return null;
	}

	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}

	public Long getWarehid() {
		return warehid;
	}

	@Column
	private Long warehid;
}
