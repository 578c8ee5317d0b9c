/*
 * Maps a header row of bms_mv_status_doc, keyed by a sequence-generated mvstaid that getEOTId also
 * returns, with date, status, type, reason and several foreign-key columns. Each related record
 * (input and executing employee, storage, entry, goods, lot, goods status) appears twice: as a
 * @Transient object that JPA does not persist and as a plain Long id column that it does. Detail
 * rows of type MedSalestopRequDtl sit in a transient list. getChildsID, getChildDataByFormId and
 * distributeChild all key that list by the form id medSalestopRequDtl, so the three strings must
 * stay identical.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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

@Entity
@Table(name = "bms_mv_status_doc")
public class MedSalestopRequ extends EOTEntity {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_status_doc_seq")
	@SequenceGenerator(name = "bms_mv_status_doc_seq", sequenceName = "bms_mv_status_doc_seq")
	private Long mvstaid;
	
	public Long getMvstaid() {
		return mvstaid;
	}

	public void setMvstaid(Long mvstaid) {
		this.mvstaid = mvstaid;
	}

	@SuppressWarnings("deprecation")
	public MedSalestopRequ() {
	}

	/**
	 * The ees argument is not read; only this constructor sets eotstatus to EOTSTATUS_NULL.
	 */
	public MedSalestopRequ(EOTDefObj ees) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "medSalestopRequ", fetch = FetchType.LAZY)
	private List<MedSalestopRequDtl> medSalestopRequDtls = new ArrayList<MedSalestopRequDtl>();

	@Column(name="CREDATE")
	private Date credate;

	@Column(name="EXECDATE")
	private Date execdate;

	@Column(name="USESTATUS")
	private Long usestatus;

	@Column(name="MEMO")
	private String memo;
	
	@Column(name="DTL_LINES")
	private Long dtl_lines;
	
	@Column(name="MVSTATYPE")
	private Long mvstatype;
	
	@Column(name="MVSTAREASON")
	private String mvstareason;
	
	@Column(name="MVSTAFILE")
	private String mvstafile;
	
	@Column(name="QUONDAMID")
	private Long quondamid;
	
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	
	@Column(name="QUBUFFID")
	private Long qubuffid;
	
	@Column(name="MVTYPE")
	private Long mvtype;
	
	@SuppressWarnings("deprecation")
	public Long getDtl_lines() {
		return dtl_lines;
	}

	@SuppressWarnings("deprecation")
	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	@SuppressWarnings("deprecation")
	public Long getMvstatype() {
		return mvstatype;
	}

	@SuppressWarnings("deprecation")
	public void setMvstatype(Long mvstatype) {
		this.mvstatype = mvstatype;
	}
	
	@SuppressWarnings("deprecation")
	public String getMvstareason() {
		return mvstareason;
	}

	@SuppressWarnings("deprecation")
	public void setMvstareason(String mvstareason) {
		this.mvstareason = mvstareason;
	}
	
	@SuppressWarnings("deprecation")
	public String getMvstafile() {
		return mvstafile;
	}

	@SuppressWarnings("deprecation")
	public void setMvstafile(String mvstafile) {
		this.mvstafile = mvstafile;
	}
	
	@SuppressWarnings("deprecation")
	public Long getQuondamid() {
		return quondamid;
	}

	@SuppressWarnings("deprecation")
	public void setQuondamid(Long quondamid) {
		this.quondamid = quondamid;
	}
	
	@SuppressWarnings("deprecation")
	public Long getPlacepointid() {
		return placepointid;
	}

	@SuppressWarnings("deprecation")
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	
	
	@SuppressWarnings("deprecation")
	public Long getQubuffid() {
		return qubuffid;
	}

	@SuppressWarnings("deprecation")
	public void setQubuffid(Long qubuffid) {
		this.qubuffid = qubuffid;
	}
	
	@SuppressWarnings("deprecation")
	public Long getMvtype() {
		return mvtype;
	}

	@SuppressWarnings("deprecation")
	public void setMvtype(Long mvtype) {
		this.mvtype = mvtype;
	}

	@Deprecated
	public List<MedSalestopRequDtl> getMedSalestopRequDtls() {
		return medSalestopRequDtls;
	}

	@Deprecated
	public void setMedSalestopRequDtls(List<MedSalestopRequDtl> medSalestopRequDtls) {
		this.medSalestopRequDtls = medSalestopRequDtls;
	}

	/**
	 * Hands back the detail list field itself for the one known form id, and null for any other
	 * id, including null.
	 */
	public List<EOTEntity> getChildDataByFormId(String paramString) {
		if ("medSalestopRequDtl".equals(paramString)) {
			List medSalestopRequDtlArr = this.getMedSalestopRequDtls();
			return medSalestopRequDtlArr;
		}
		return null;
	}

	public String[] getChildsID() {
		return new String[] { "medSalestopRequDtl" };
	}

	/**
	 * Merges the rows the base class holds under getChilds() for this form id into the detail
	 * list. Rows already present by their equals are replaced with a deep clone, others are
	 * appended; for example, a list [A, B] with incoming [B, C] becomes [A, B', C], so a replaced
	 * row moves to the end. Any other form id skips the merge and goes straight to
	 * super.distributeChild.
	 */
	@Override
	public void distributeChild(String paramString) {
		List<MedSalestopRequDtl> medSalestopRequDtlArr = (List) this.getChilds().get(
				paramString);
		if ("medSalestopRequDtl".equals(paramString)) {
			List<MedSalestopRequDtl> header_list = (List) this.getMedSalestopRequDtls();
			// A null list is swapped for an empty one and written back, so the getter returns
			// non-null afterwards even when no rows arrive.
			if (header_list == null)
				header_list = new ArrayList<MedSalestopRequDtl>();
			this.setMedSalestopRequDtls((List<MedSalestopRequDtl>) header_list);
			// nothing to distribute: the parent is not notified either
			if (medSalestopRequDtlArr == null || medSalestopRequDtlArr.size() <= 0)
				return;
			for (int i = 0; i < medSalestopRequDtlArr.size(); i++) {
				if (header_list.contains(medSalestopRequDtlArr.get(i))) {
					try {
						// The clone is made before remove, so if deepClone throws, the matching
						// entry is still in the list when the catch appends the incoming row.
						MedSalestopRequDtl copy = (MedSalestopRequDtl)medSalestopRequDtlArr
								.get(i).deepClone();
						header_list.remove(medSalestopRequDtlArr.get(i));
						header_list.add(copy);
					} catch (Exception ex) {
						ex.printStackTrace();
						header_list.add(medSalestopRequDtlArr.get(i));
					}
				} else {
					header_list.add(medSalestopRequDtlArr.get(i));
				}
			}
		}
		// Reached for any form id other than medSalestopRequDtl, and after a merge that had at
		// least one row.
		super.distributeChild(paramString);
	}

	/**
	 * Always returns 0, so any two instances rank as equal under this ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Paths reach through the transient objects; goods.factory.factoryname, for example, goes two
	 * levels deep. mvstaid comes last.
	 */
	@Override
	public String[] getAllProperties() {
		String[] str = { 
				"eotstatus",
				"credate",
				"inputMan.employeeId","inputMan.employeeName",
				"execdate",
				"execMan.employeeId","execMan.employeeName",
				"usestatus",
				"memo",
				"dtl_lines",
				"mvstatype",
				"mvstareason",
				"mvstafile",
				"quondamid",
				"placepointid",
				"qubuffid",
				"mvtype",
				"entry.entryname","entry.entryid",
				"goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid",
				"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate",
				"goodsStatus.goodsstatusid","goodsStatus.goodsstatus"
				,"goodsStatus.qualitystatus"
				,"mvstaid"
				};
		return str;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Date getExecdate() {
		return execdate;
	}

	public void setExecdate(Date execdate) {
		this.execdate = execdate;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "execmanid", referencedColumnName = "employeeId")
	private Employee execMan;
	@Deprecated
	public Employee getExecMan() {
		return execMan;
	}
	@Deprecated
	public void setExecMan(Employee execMan) {
		this.execMan = execMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base setter and keeps the value only in this class's usestatus field;
	 * super.setUsestatus is not called.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;	
	@Deprecated
	public GoodsStatus getGoodsStatus() { 
		return goodsStatus; 
	}	
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public String getDescription() {
		return null;
	}

	
	/**
	 * The id columns from here down are what JPA persists for the related objects above. They are
	 * set apart from those objects, so changing goods alone does not change the stored goodsid.
	 */
	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}
	
	
	@Column
	private Long execmanid;
	public void setExecmanid(Long execmanid) {
		this.execmanid = execmanid;
	}

	public Long getExecmanid() {
		return this.execmanid;
	}
	
	
	@Column
	private Long storageid;
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return this.storageid;
	}
	
	
	@Column
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}
	
	
	@Column
	private Long goodsid;
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}
	
	
	@Column
	private Long lotid;
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return this.lotid;
	}
	
	
	@Column
	private Long goodsstatusid;
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return this.goodsstatusid;
	}

	/**
	 * The base identity is mvstaid, which is null for a row not yet saved unless setMvstaid was
	 * called.
	 */
	@Override
	public Long getEOTId() {
		return getMvstaid();
	}
}
