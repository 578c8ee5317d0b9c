/*
 * JPA entity for table gpcs_placereturn: a header row with a sequence-generated id, place and
 * print dates, several Long flags and plain Long id columns. The associations to DistributCenter,
 * PlacepointDtl and Employee are marked @Transient, so under JPA rules they are not persisted; the
 * stored links are the Long id columns declared further down. Detail rows of type
 * PlaceAccFromRetDtl sit in a list that the framework reaches under the child form id
 * "placeAccFromRetDtl". distributeChild merges the superclass's pending children for that id into
 * this list and then hands over to the superclass.
 */
package com.meldavan.scm.retail.base.placeaccfromret.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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

@Entity
@Table(name = "gpcs_placereturn")
public class PlaceAccFromRet extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The sequence fills this id, so it stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placereturn_seq")
	@SequenceGenerator(name = "gpcs_placereturn_seq", sequenceName = "gpcs_placereturn_seq")
	private Long placereturnid;

	public Long getPlacereturnid() {
		return placereturnid;
	}

	public void setPlacereturnid(Long placereturnid) {
		this.placereturnid = placereturnid;
	}
	/** 
	 * 分配中心
	 */

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")

	private DistributCenter distributCenter;

	/**
	 * This is the transient object form of the point; the value that is actually stored is
	 * placepointid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")

	private PlacepointDtl placepointdtl;
	/**
	 * 制单人
	 */

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEMANDID", referencedColumnName = "employeeId")

	private Employee placeMan;

	@Column(name = "PLACEDATE")
	private Date placedate;

	@Column(name = "INPUTFLAG")
	private Long inputflag;
	/**
	 * 调往网点
	 */

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "TOPLACEPOINTID", referencedColumnName = "placepointid")

	private PlacepointDtl toplacepointdtl;

	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")

	private Employee printMan;

	@Column(name = "PRINTDATE")
	private Date printdate;

	@Column(name = "GENBILLFLAG")
	private Long genbillflag;

	@Deprecated
	public DistributCenter getDistributCenter() {
		return distributCenter;
	}

	@Deprecated
	public void setDistributCenter(
			DistributCenter distributCenter) {
		this.distributCenter = distributCenter;
	}

	@Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}

	@Deprecated
	public void setPlacepointdtl(
			PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}

	@Deprecated
	public Employee getPlaceMan() {
		return placeMan;
	}

	@Deprecated
	public void setPlaceMan(Employee placeMan) {
		this.placeMan = placeMan;
	}

	public Date getPlacedate() {
		return placedate;
	}

	public void setPlacedate(Date placedate) {
		this.placedate = placedate;
	}

	public Long getInputflag() {
		return inputflag;
	}

	public void setInputflag(Long inputflag) {
		this.inputflag = inputflag;
	}

	@Deprecated
	public PlacepointDtl getToplacepointdtl() {
		return toplacepointdtl;
	}

	@Deprecated
	public void setToplacepointdtl(
			PlacepointDtl toplacepointdtl) {
		this.toplacepointdtl = toplacepointdtl;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}

	/**
	 * Both constructors set this to an empty ArrayList, so the getter returns null only after
	 * setPlaceAccFromRetDtls(null).
	 */
	@Transient
	@OneToMany(mappedBy = "placeAccFromRet", fetch = FetchType.LAZY)
	private List<PlaceAccFromRetDtl> placeAccFromRetDtls;
	/**
	 * These five columns have no explicit name, so each takes its column name from the field.
	 * Nothing in this class keeps them in step with the matching transient association objects.
	 */
	@Column
	private Long placecenterid;
	@Column
	private Long placepointid;
	@Column
	private Long placemandid;
	@Column
	private Long toplacepointid;
	@Column
	private Long printmanid;

	

	@Deprecated
	public List<PlaceAccFromRetDtl> getPlaceAccFromRetDtls() {
		return placeAccFromRetDtls;
	}

	@Deprecated
	public void setPlaceAccFromRetDtls(
			List<PlaceAccFromRetDtl> placeAccFromRetDtls) {
		this.placeAccFromRetDtls = placeAccFromRetDtls;
	}
	
	public PlaceAccFromRet() {
		this.placeAccFromRetDtls = new ArrayList<PlaceAccFromRetDtl>();
	}
	/**
	 * Like the no-arg constructor, this creates an empty child list, and it also marks the entity
	 * with status EOTSTATUS_NULL.
	 */
	public PlaceAccFromRet(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
		this.placeAccFromRetDtls = new ArrayList<PlaceAccFromRetDtl>();

	}
	

	
	/**
	 * This returns the entity's own list, not a copy, so callers that change it change the entity.
	 * Any other form id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("placeAccFromRetDtl".equals(childFormId))
			return (List) this.getPlaceAccFromRetDtls();
		return null;
	}
	
	/**
	 * This id must match the string tested in getChildDataByFormId and distributeChild, or
	 * children are never routed to the list.
	 */
	public String[] getChildsID() {
		return new String[] { "placeAccFromRetDtl" };
	}
	
	@Override
	public void distributeChild(String childFormId) {
		// getChilds() is keyed by child form id and can yield null for an id with nothing pending.
		List childList = (List) (this.getChilds().get(childFormId));
		
		if ("placeAccFromRetDtl".equals(childFormId)) {
			List f_List = this.getPlaceAccFromRetDtls();
			// The list is rebuilt only if a caller set it to null.
			if (f_List == null) {
				f_List = new ArrayList();
				this.setPlaceAccFromRetDtls(f_List);
			}
			
			// With nothing pending this returns early, so super.distributeChild is skipped for
			// this form id in that case.
			if (childList == null || childList.size() <= 0)
				return;

			// Entries already present are replaced by a deep clone; others are appended
			for (int i = 0; i < childList.size(); i++) {
				// contains and remove rely on PlaceAccFromRetDtl equality. A matching entry is
				// removed and its clone is appended, so it moves to the end: [A, B] merged with
				// [A'] equal to A gives [B, clone of A'].
				if (f_List.contains(childList.get(i))) {
					EOTEntity entity;
					try {
						entity = ((PlaceAccFromRetDtl) childList.get(i)).deepClone();
						f_List.remove(childList.get(i));
						f_List.add(entity);
					} catch (Exception e) {
						e.printStackTrace();
						f_List.add(childList.get(i));
					}
					
				} else
					f_List.add(childList.get(i));
			}
		}
		// This is reached for every other form id, and for this id only when children were
		// pending.
		super.distributeChild( childFormId);
	}

	/**
	 * Every instance compares equal to every other, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Nested paths such as placeMan.employeeName are read through the transient association
	 * objects. The raw Long id fields are not in this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "distributCenter.placecenterid",
				"distributCenter.placecentername",
				"distributCenter.placecenteropcode",
				"placepointdtl.placepointid", "placepointdtl.placepointname",
				"placepointdtl.placepointopcode", "placeMan.employeeId",
				"placeMan.employeeName", "placedate", "inputflag",
				"toplacepointdtl.placepointid",
				"toplacepointdtl.placepointname",
				"toplacepointdtl.placepointopcode", "printflag",
				"printMan.employeeId", "printMan.employeeName", "printdate",
				"genbillflag","placereturnid"};
	} 

	public String getDescription() {
		return null;
	}
	
	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid=placecenterid;
	}
	public Long getPlacecenterid() {
		return placecenterid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid=placepointid;
	}
	public Long getPlacepointid() {
		return placepointid;
	}
	public void setPlacemandid(Long placemandid) {
		this.placemandid=placemandid;
	}
	public Long getPlacemandid() {
		return placemandid;
	}
	public void setToplacepointid(Long toplacepointid) {
		this.toplacepointid=toplacepointid;
	}
	public Long getToplacepointid() {
		return toplacepointid;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid=printmanid;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
	
}
