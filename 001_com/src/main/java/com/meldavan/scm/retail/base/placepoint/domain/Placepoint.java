/*
 * Maps a retail centre to the resa_retailcenter table: a sequence-generated seqid, a separate
 * retailcenterid, code, name, creation date, memo and an auto-audit flag. The input employee and
 * the two storages appear twice. The @Transient object references, reached through deprecated
 * accessors, are skipped by JPA. The plain Long columns inputmanid, storageid and direct_stid are
 * what is actually stored. Detail rows live in a transient placepointDtls list that the EOTEntity
 * child hooks expose under the form ID "placepointDtl" and merge incoming rows into.
 */
package com.meldavan.scm.retail.base.placepoint.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 零售中心
 */
@Entity
@Table(name = "resa_retailcenter")
public class Placepoint extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * seqid is the generated primary key from resa_retailcenter_seq; retailcenterid is a separate
	 * column the caller must set itself.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "resa_retailcenter_seq")
	@SequenceGenerator(name = "resa_retailcenter_seq", sequenceName = "resa_retailcenter_seq")
	private Long    seqid;          // 序id
	@Column(name="RETAILCENTERID")
	private Long    retailcenterid; // 零售中心ID
	@Column(name = "RETAILCENTEROPCODE")
	private String  retailcenteropcode; // 零售中心代码
	@Column(name = "RETAILCENTERNAME")
	private String  retailcentername; // 零售中心名称
	@Column(name="CREDATE")
	private Date    credate;        // 输入日期
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;        // 输入人
	/**
	 * Transient like inputMan; the persisted storage link is the storageid column declared further
	 * down.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID", referencedColumnName = "storageid")
	private Storage  storage;
	@Column(name = "MEMO")
	private String      memo;           // 备注
	/**
	 * Transient as well; the persisted direct-transfer storage link is the direct_stid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "direct_stid", referencedColumnName = "storageid")
	private Storage  direct_storage; //直调仓
	@Column(name = "INSAUTOUP")
	private Long    insautoup;          // 需要系统审核
	

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getRetailcenterid() {
		return retailcenterid;
	}

	public void setRetailcenterid(Long retailcenterid) {
		this.retailcenterid = retailcenterid;
	}

	public Placepoint() {
	}

	public Placepoint(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getRetailcenteropcode() {
		return retailcenteropcode;
	}

	public void setRetailcenteropcode(String retailcenteropcode) {
		this.retailcenteropcode = retailcenteropcode;
	}

	public String getRetailcentername() {
		return retailcentername;
	}

	public void setRetailcentername(String retailcentername) {
		this.retailcentername = retailcentername;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public Storage getDirect_storage() {
		return direct_storage;
	}
	@Deprecated
	public void setDirect_storage(Storage direct_storage) {
		this.direct_storage = direct_storage;
	}

	public Long getInsautoup() {
		return insautoup;
	}

	public void setInsautoup(Long insautoup) {
		this.insautoup = insautoup;
	}
	
	/**
	 * Not loaded or saved by JPA. It starts as an empty list, but setPlacepointDtls may replace it
	 * with null, which distributeChild guards against.
	 */
	@Transient
	@OneToMany(mappedBy = "placepoint",fetch = FetchType.LAZY)
	private List<PlacepointDtl> placepointDtls = new ArrayList<PlacepointDtl>();
	@Column
	private Long inputmanid;
	@Column
	private Long storageid;
	@Column
	private Long direct_stid;

	@Deprecated
	public List<PlacepointDtl> getPlacepointDtls() {
		return placepointDtls;
	}
	@Deprecated
	public void setPlacepointDtls(List<PlacepointDtl> placepointDtls) {
		this.placepointDtls = placepointDtls;
	}

	/**
	 * Returns the live detail list itself for "placepointDtl" and null for any other form ID,
	 * including null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("placepointDtl".equals(childFormId)) {
			List details = getPlacepointDtls();
			return details;
		}
		else {	
			return null;
		}
	}

	public String[] getChildsID() {
		return new String[]{"placepointDtl"};
	}

	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows come from the inherited getChilds() map. A form with no entry yields null
		// here.
		List list = (List) getChilds().get(childFormId);
		if ("placepointDtl".equals(childFormId)) {
			List<PlacepointDtl> detailsData = getPlacepointDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<PlacepointDtl>();
				setPlacepointDtls(detailsData);
			}
			// A missing or empty incoming list leaves the details unchanged and returns at once,
			// so super.distributeChild is not reached in that case.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// When an equal detail is already present, it is removed and a deep clone of the
				// incoming row is appended. This moves it to the end, e.g. [A, B] with incoming A
				// becomes [B, A-clone].
				if (detailsData.contains((PlacepointDtl) list.get(i))) {
					// replace an existing detail with a deep copy; if copying fails, the original is appended
					try {
						EOTEntity entity = ((PlacepointDtl) list.get(i)).deepClone();
						detailsData.remove((PlacepointDtl) list.get(i));
						detailsData.add((PlacepointDtl) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((PlacepointDtl) list.get(i));
			}
		}
		// Other form IDs skip the merge and go straight to the superclass handling.
		super.distributeChild(childFormId);
	}
	
	/**
	 * Always 0, so all retail centres rank equal in any sort.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Client property paths include storage.* and direct_storage.* through the transient objects;
	 * seqid and the raw ID columns are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "retailcenteropcode", "retailcentername", "credate", "inputMan.employeeId",
				"inputMan.employeeName", "storage.storageid", "storage.storagename", "storage.opcode",
				"direct_storage.storageid", "direct_storage.storagename",
				"direct_storage.opcode", "memo", "insautoup", "retailcenterid" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * These setters write only the stored ID columns; they do not update the inputMan, storage or
	 * direct_storage objects, or the reverse.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setDirect_stid(Long direct_stid) {
		this.direct_stid = direct_stid;
	}

	public Long getDirect_stid() {
		return direct_stid;
	}
}
