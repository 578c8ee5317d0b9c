/*
 * Holds one pick-area document row from bms_pick_areas_doc together with its list of PickAreasDtl
 * detail rows. The linked employee and storer are kept twice: as plain id columns (inputmanid,
 * storerid), which are persisted, and as transient objects, which the nested paths in
 * getAllProperties read from. The platform asks for child data through the child form id
 * "pickAreasDtl". distributeChild merges detail rows from the inherited getChilds() map into the
 * detail list, then hands over to the base class.
 */
package com.meldavan.scm.tr.base.pickareas.domain;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_pick_areas_doc")
public class PickAreas extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the database sequence bms_pick_areas_doc_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pick_areas_doc_seq")
	@SequenceGenerator(name = "bms_pick_areas_doc_seq", sequenceName = "bms_pick_areas_doc_seq")
	private Long pickareasid;

	@Column(name="PICKAREASNO")
	private String pickareasno;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeid")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;
	@Column(name="CREDATE")
	private java.util.Date credate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID", referencedColumnName = "storerid")
	private com.meldavan.scm.tr.base.storer.domain.Storer storer;
	@Column(name="GOODSUNITFLAG")
	private Long goodsunitflag;
	@Column(name="PICKTYPE")
	private Long picktype;
	public Long getPickareasid() {
		return pickareasid;
	}

	public void setPickareasid(Long pickareasid) {
		this.pickareasid = pickareasid;
	} 
	
	public PickAreas() {

	}

	/**
	 * The argument is not used; the constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public PickAreas(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	/**
	 * Transient, so the details are not loaded through this mapping. The list starts empty and is
	 * filled by distributeChild or the setter.
	 */
	@Transient
 	@OneToMany(mappedBy="pickAreas", fetch = FetchType.LAZY)
 	private List<PickAreasDtl> pickAreasDtls = new ArrayList<PickAreasDtl>();

	@Deprecated
 	public List<PickAreasDtl> getPickAreasDtls() {
		return pickAreasDtls;
	}	
	

	@Deprecated
	public void setPickAreasDtls(List<PickAreasDtl> pickAreasDtls) {
		this.pickAreasDtls = pickAreasDtls;
	}
	/**
	 * Returns the live detail list for "pickAreasDtl" and null for any other id. The raw List lets
	 * it be returned as List<EOTEntity>.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("pickAreasDtl".equals(childFormId)) {
			List details = this.getPickAreasDtls();
			return details;
		}
		return null;
	}
	/**
	 * This single id must match the string tested in getChildDataByFormId and distributeChild.
	 */
	@Override
	public String[] getChildsID() {

		return new String[] { "pickAreasDtl" };
 	}
	@Override
	public void distributeChild(String childFormId) {
		// Rows for this form come from the inherited getChilds() map and may be null or empty.
		List list = (List) this.getChilds().get(childFormId);
		if ("pickAreasDtl".equals(childFormId)) {
			List<PickAreasDtl> detailsData = this.getPickAreasDtls();
			// The detail list is recreated before the empty check, so it is non-null after any
			// call for "pickAreasDtl".
			if (detailsData == null) {
				detailsData = new ArrayList<PickAreasDtl>();
				this.setPickAreasDtls(detailsData);
			}
			if (list == null || list.size() <= 0) {
				return;
			}
			// contains and remove rely on PickAreasDtl equality. Example: details [A], incoming
			// [A', B] with A' equal to A; A is replaced by a deep clone of A', then B is appended,
			// giving [clone of A', B].
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((PickAreasDtl) list.get(i))) {
					try {
						//克隆一份新的
						EOTEntity entity = ((PickAreasDtl) list.get(i)).deepClone();
						//删除原来的
						detailsData.remove((PickAreasDtl) list.get(i));
						//加入客户端的 明细
						detailsData.add((PickAreasDtl) entity);
						// Skips the append below so a replaced row is not added twice.
						continue;
					} catch (Exception e) {
						// If deepClone throws, remove has not run, so the original stays and the
						// incoming element is also appended below.
						e.printStackTrace();
					}
				}
				detailsData.add((PickAreasDtl) list.get(i));
			}
		}
		// The base handling runs after the merge, for every form id.
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal to any object.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Nested paths read through the transient inputMan and storer objects, so they need those
	 * objects set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"pickareasno","usestatus","inputMan.employeeId","inputMan.employeeName","credate","storer.storerid","storer.storeropcode","storer.storeDept.deptName","goodsunitflag","picktype","pickareasid"};
	}



	public String getPickareasno() {
		return pickareasno;
	}

	public void setPickareasno(String pickareasno) {
		this.pickareasno = pickareasno;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Deprecated
	public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan() {
		return inputMan;
	}
	
	@Deprecated
	public void setInputMan(com.meldavan.scm.pub.base.employee.domain.Employee inputMan) {
		this.inputMan = inputMan;
	}
	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public com.meldavan.scm.tr.base.storer.domain.Storer getStorer() {
		return storer;
	}
	
	@Deprecated
	public void setStorer(com.meldavan.scm.tr.base.storer.domain.Storer storer) {
		this.storer = storer;
	}

	public Long getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(Long goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}

	public Long getPicktype() {
		return picktype;
	}

	public void setPicktype(Long picktype) {
		this.picktype = picktype;
	}

	@Override
	public String getDescription() {
		return null;
	}
	/**
	 * Persisted employee key. Setting it does not change inputMan, and setting inputMan does not
	 * change it.
	 */
	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}
	/**
	 * Persisted storer key, independent of the storer object in the same way.
	 */
	@Column
	private Long storerid;
	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getStorerid() {
		return this.storerid;
	}
}
