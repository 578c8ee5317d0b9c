/*
 * JPA entity for one row of pub_custom_classtype, the top of a tree whose children are CustomClass
 * rows. Its id comes from a sequence. The child list customClasss is a @Transient field that
 * distributeChild fills from the EOTEntity child map under the form id "customClass", which
 * getChildsID and getChildDataByFormId also use. Children point back to it through
 * CustomClass.setParentEntity.
 */
package com.meldavan.scm.pub.base.customclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "pub_custom_classtype")
public class CustomClassType extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from sequence pub_custom_classtype_seq on first save; null after the default
	 * constructor.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_custom_classtype_seq")
	@SequenceGenerator(name="pub_custom_classtype_seq", sequenceName="pub_custom_classtype_seq")
	private Long classtypeid;

	public Long getClasstypeid() {
		return classtypeid;
	}

	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}

	/** default constructor */
	public CustomClassType() {
	}
	
	/**
	 * 根据定义文件实例化
	 * 
	 * @param eotDefObj
	 *            定义文件
	 */
	public CustomClassType(EOTDefObj eotDefObj){
		// The definition object is not read; only the id is set, to -1.
		this.setClasstypeid(-1l);
	}

	
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "INNERTYPE")
	private String innertype;
	@Column(name = "CLASSTYPE")
	private String classtype;	

	
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value is stored in this class's field mapped to
	 * USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public String getInnertype() {
		return innertype;
	}

	public void setInnertype(String innertype) {
		this.innertype = innertype;
	}

	public String getClasstype() {
		return classtype;
	}

	public void setClasstype(String classtype) {
		this.classtype = classtype;
	}



	//子表
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "customClassType" , fetch = FetchType.LAZY)
	private List<CustomClass> customClasss = new ArrayList<CustomClass>();

	/**
	 * @return the customClasss
	 */
	@Deprecated
	public List<CustomClass> getCustomClasss() {
		// Returns the live list, which distributeChild changes in place.
		return customClasss;
	}

	/**
	 * @param customClasss
	 *            the customClasss to set
	 */
	@Deprecated
	public void setCustomClasss(List<CustomClass> customClasss) {
		this.customClasss = customClasss;
	}

	/**
	 * A null or any other form id returns null; the result is the customClasss list itself, only
	 * cast.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		if ("customClass".equals(childFormId)) {
			List<EOTEntity> details = (List) this.getCustomClasss();
			return details;
		} else {
			return null;
		}
	}

	public String[] getChildsID() {
		return new String[] { "customClass" };
	}

	@Override
	public void distributeChild(String childFormId) {

		// May be null when the child map has no entry for the form id; that is checked after
		// customClasss has been made non-null.
		List<EOTEntity> list = (List) this.getChilds().get(childFormId);

		if ("customClass".equals(childFormId)) {
			List<CustomClass> detailsData = this.getCustomClasss();
			if (detailsData == null) {
				detailsData = new ArrayList<CustomClass>();
				this.setCustomClasss(detailsData);
			}
			// Returning here skips super.distributeChild when the incoming list is empty or
			// absent.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// For example, existing [X, Y] and incoming [Y, Z] give [X, Y', Z], where Y' is
				// Y's deep clone moved to the end.
				if (detailsData.contains((CustomClass) list.get(i))) {
					// replace an existing entry with a deep copy; on failure the original is appended
					try {
						EOTEntity detail = ((CustomClass) list.get(i)).deepClone();
						detailsData.remove((CustomClass) list.get(i));
						detailsData.add((CustomClass) detail);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((CustomClass) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * All instances compare equal, so a stable sort keeps the current order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// inputMan.employeeId and inputMan.employeeName are dotted paths read through an object
		// reference, not through the inputmanid column field.
		return new String[] { "usestatus", "credate", "inputMan.employeeId","inputMan.employeeName","innertype", "classtype",
			  "classtypeid"};
	}

	public String getDescription() {
		return null;
	}

}
