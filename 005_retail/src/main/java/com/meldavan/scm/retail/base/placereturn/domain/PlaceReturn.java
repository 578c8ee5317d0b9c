/*
 * Maps one place-return header row and its links to centres, points and employees, along with its
 * input, print and bill flags and dates. Only plain columns and the Long id fields are persisted,
 * because every object-valued association is marked @Transient. Child detail rows are kept in an
 * in-memory list. The inherited child machinery reaches that list by form id: getChildsID names
 * the one child form, getChildDataByFormId reads the list, and distributeChild merges incoming
 * rows into it.
 */
package com.meldavan.scm.retail.base.placereturn.domain;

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
@Table(name="gpcs_placereturn")
public class PlaceReturn extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves eotstatus unset, unlike the EOTDefObj constructor.
	 */
	public PlaceReturn()
	{
		
	}
	/**
	 * The id is drawn from the database sequence gpcs_placereturn_seq before insert, so it stays
	 * null on a new, unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gpcs_placereturn_seq")
	@SequenceGenerator(name="gpcs_placereturn_seq",sequenceName="gpcs_placereturn_seq")
	private Long placereturnid;

	public Long getPlacereturnid() {
		return placereturnid;
	}

	public void setPlacereturnid(Long placereturnid) {
		this.placereturnid = placereturnid;
	}

	/**
	 * defObj is not read; the only effect beyond super() is marking the status as EOTSTATUS_NULL.
	 */
	public PlaceReturn(EOTDefObj defObj)
	{
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACECENTERID",referencedColumnName="placecenterid")
	private DistributCenter distributCenter;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl placepointdtl;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEMANDID", referencedColumnName = "employeeId")
	private Employee placeMan;
	
	@Column(name = "PLACEDATE")
	private Date placedate;
	
	@Column(name = "INPUTFLAG")
	private Long inputflag;
	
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
	public void setDistributCenter(DistributCenter distributCenter) {
		this.distributCenter = distributCenter;
	}

	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}

	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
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
	public void setToplacepointdtl(PlacepointDtl toplacepointdtl) {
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
	 * Transient like the other associations, so mappedBy never fills this list from the database.
	 * It changes only through the setter or distributeChild.
	 */
	@Transient
	@OneToMany(mappedBy="placeReturn", fetch=FetchType.LAZY)
	private List<PlaceReturnDtl> placeReturnDtls = new ArrayList<PlaceReturnDtl>();	
	
	@Deprecated
	public List<PlaceReturnDtl> getPlaceReturnDtls() {
		return placeReturnDtls;
	}

	@Deprecated
	public void setPlaceReturnDtls(List<PlaceReturnDtl> placeReturnDtls) {
		this.placeReturnDtls = placeReturnDtls;
	}
	
	
	/**
	 * Hands back the live detail list, not a copy, under a raw cast. Any form id other than
	 * "placeReturnDtl" yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		if ("placeReturnDtl".equals(childFormId)) {
			List<PlaceReturnDtl> details= this.getPlaceReturnDtls();
			return (List) details;
			
		} else {
			return null;
		}
	}
	public String[]  getChildsID(){
		return new String[]{"placeReturnDtl"};
	}
	
	/**
	 * Looks up the incoming rows for childFormId in getChilds() before the id check, so the lookup
	 * runs for every id.
	 */
	@Override
	public void  distributeChild(String childFormId){
		
		List  list	 = (List) this.getChilds().get(childFormId);
		if ("placeReturnDtl".equals(childFormId)) {
			List<PlaceReturnDtl> detailsData = this.getPlaceReturnDtls();
			// Creates and installs an empty list so that later adds are never lost to a null
			// field.
			if (detailsData == null) {
				detailsData = new ArrayList<PlaceReturnDtl>();
				this.setPlaceReturnDtls(detailsData);
			}
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					// contains and remove rely on PlaceReturnDtl equality, so an incoming row
					// replaces the first equal row. The deep clone is appended at the end, which
					// changes order. Example: existing [X, Y] with incoming [A, B], where A equals
					// X, becomes [Y, cloneA, B].
					if (detailsData.contains((PlaceReturnDtl) list.get(i))) {
						try {
					    	EOTEntity entity= ((PlaceReturnDtl) list.get(i)).deepClone();
							detailsData.remove((PlaceReturnDtl) list.get(i));
							detailsData.add((PlaceReturnDtl)entity);
						} catch (Exception e) {
							e.printStackTrace();
							detailsData.add((PlaceReturnDtl) list.get(i));
						}
				
					}else{
						detailsData.add((PlaceReturnDtl) list.get(i));
					}
				}
			}
		}
		// Runs for every form id, after the local merge.
		super.distributeChild(childFormId);
	}
	/**
	 * Returns 0 for any argument, so every instance compares equal and sorting keeps input order.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Property paths, with dots reaching into the associated objects. Only flat names such as
	 * placedate and placereturnid are backed by persisted columns.
	 */
	@Override
	public String[] getAllProperties() {
		return  new String[]{
				"distributCenter.placecenterid",
				"distributCenter.placecentername",
				"distributCenter.placecenteropcode",
				
				"placepointdtl.placepointid",
				"placepointdtl.placepointname",
				"placepointdtl.placepointopcode",
				
				"placeMan.employeeId",
				"placeMan.employeeName",
				"placedate",
				"inputflag",
				
				"toplacepointdtl.placepointid",
				"toplacepointdtl.placepointname",
				"toplacepointdtl.placepointopcode",
				"printflag",
				"printMan.employeeId",
				"printMan.employeeName",
				"printdate",
				"genbillflag",
				"placereturnid"
		};
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	@Column
	private Long placecenterid;
	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	}
	
	@Column
	private Long placepointid;
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}
	
	/**
	 * Holds the stored employee id that backs the placeMan link.
	 */
	@Column
	private Long placemandid;
	public void setPlacemandid(Long placemandid) {
		this.placemandid = placemandid;
	}

	public Long getPlacemandid() {
		return placemandid;
	}
	
	@Column
	private Long toplacepointid;
	public void setToplacepointid(Long toplacepointid) {
		this.toplacepointid = toplacepointid;
	}

	public Long getToplacepointid() {
		return toplacepointid;
	}
	
	/**
	 * Holds the stored employee id that backs the printMan link, alongside printflag and
	 * printdate.
	 */
	@Column
	private Long printmanid;
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}
}
