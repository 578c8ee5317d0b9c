/*
 * Maps one row of bms_st_storehouse as a JPA entity: a section that owns StPos positions. The keys
 * of the default master and of the storer are stored as plain Long columns, while the matching
 * Employee and Storer objects and the position list live only in memory. The platform gets the
 * single child form id "stPos" from getChildsID and reads the positions through
 * getChildDataByFormId. It merges incoming rows into them through distributeChild, which takes
 * them from the child map of EOTEntity.getChilds().
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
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

@Entity
@Table(name = "bms_st_storehouse")
public class StSection extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned from sequence BMS_ST_STHOUSEID_SEQ. StPos refers to a section through its own
	 * sthouseid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_ST_STHOUSEID_SEQ")
	@SequenceGenerator(name = "BMS_ST_STHOUSEID_SEQ", sequenceName = "BMS_ST_STHOUSEID_SEQ")
	private Long sthouseid;

	@Column(name = "STHOUSENO")
	private String sthouseno;
	@Column(name = "STHOUSENAME")
	private String sthousename;

	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "GOODSUNITFLAG")
	private Long goodsunitflag;
	@Column(name = "POSTCOUNT")
	private Long postcount;
	@Column(name = "POSTUSEDCOUNT")
	private Long postusedcount;
	@Column(name = "RFPUTAWAYFLAG")
	private Long rfputawayflag;

	@Column
	private Long defaultmasterid;
	@Column
	private Long storerid;

	public Long getSthouseid() {
		return sthouseid;
	}

	public Long getDefaultmasterid() {
		return defaultmasterid;
	}

	public void setDefaultmasterid(Long defaultmasterid) {
		this.defaultmasterid = defaultmasterid;
	}

	public Long getStorerid() {
		return storerid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public String getSthouseno() {
		return sthouseno;
	}

	public void setSthouseno(String sthouseno) {
		this.sthouseno = sthouseno;
	}

	public String getSthousename() {
		return sthousename;
	}

	public void setSthousename(String sthousename) {
		this.sthousename = sthousename;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(Long goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}

	public Long getPostcount() {
		return postcount;
	}

	public void setPostcount(Long postcount) {
		this.postcount = postcount;
	}

	public Long getPostusedcount() {
		return postusedcount;
	}

	public void setPostusedcount(Long postusedcount) {
		this.postusedcount = postusedcount;
	}

	public Long getRfputawayflag() {
		return rfputawayflag;
	}

	public void setRfputawayflag(Long rfputawayflag) {
		this.rfputawayflag = rfputawayflag;
	}

	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	public StSection() {
	}

	public StSection(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "DEFAULTMASTERID", referencedColumnName = "employeeId")
	private Employee defaultMasterMan;

	@Deprecated
	public Employee getDefaultMasterMan() {
		return defaultMasterMan;
	}

	@Deprecated
	public void setDefaultMasterMan(Employee defaultMasterMan) {
		this.defaultMasterMan = defaultMasterMan;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;

	@Deprecated
	public Storer getStorer() {
		return storer;
	}

	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	/**
	 * An in-memory list of positions. It is null only after setStPoss(null), and distributeChild
	 * recreates it in that case.
	 */
	@Transient
	@OneToMany(mappedBy = "stSection", fetch = FetchType.LAZY)
	private List<StPos> stPoss = new ArrayList<StPos>();

	@Deprecated
	public List<StPos> getStPoss() {
		return stPoss;
	}

	@Deprecated
	public void setStPoss(List<StPos> stPoss) {
		this.stPoss = stPoss;
	}

	/**
	 * For "stPos" this returns the live position list itself, not a copy; any other id yields
	 * null. The raw List lets a List<StPos> be returned as List<EOTEntity>.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("stPos".equals(childFormId)) {
			List details = this.getStPoss();
			return details;
		}
		return null;

	}

	@Override
	public String[] getChildsID() {
		return new String[] { "stPos" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows for this form, taken from the EOTEntity child map. Each must be a StPos,
		// or the casts below throw ClassCastException.
		List list = (List) this.getChilds().get(childFormId);
		if ("stPos".equals(childFormId)) {
			List<StPos> detailsData = getStPoss();
			if (detailsData == null) {
				detailsData = new ArrayList<StPos>();
				setStPoss(detailsData);
			}

			if (list != null && list.size() > 0) {
				// Matching uses the equals of StPos. Example: for stPoss [A, B] and incoming [B2,
				// C], with B2 equal to B, B is removed and a clone of B2 appended, giving [A,
				// clone of B2, C]. Replaced entries move to the end.
				for (int i = 0; i < list.size(); i++) {
					// an entry already present is replaced by a deep copy
					if (detailsData.contains((StPos) list.get(i))) {
						try {
							EOTEntity entity = ((StPos) list.get(i)).deepClone();
							detailsData.remove((StPos) list.get(i));
							detailsData.add((StPos) entity);
						} catch (Exception e) {
							// deepClone runs before remove, so when it fails nothing has been
							// removed and the incoming row is appended beside the old one.
							e.printStackTrace();
							detailsData.add((StPos) list.get(i));
						}
					} else {
						detailsData.add((StPos) list.get(i));
					}

				}
			} else {
				// A null or empty incoming list ends here without calling super.distributeChild.
				// Other form ids skip the merge and go straight to super.
				return;
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares equal, so a stable sort leaves sections in their original order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "sthouseno", "sthousename", "defaultMasterMan.employeeId",
				"defaultMasterMan.employeeName", "usestatus", "storer.storerid", "storer.storerno", "goodsunitflag",
				"postcount", "postusedcount", "rfputawayflag", "sthouseid", "storer.storerno" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Builds a new StSection carrying only the id, name and number. Every other field keeps its
	 * default, and the position list starts empty.
	 */
	public StSection changeToStSection() {
		StSection stSection = new StSection();
		stSection.setSthouseid(this.getSthouseid());
		stSection.setSthousename(this.getSthousename());
		stSection.setSthouseno(this.getSthouseno());
		return stSection;
	}

}
