/*
 * JPA entity for one row of pub_custom_class, the middle level between a CustomClassType parent
 * and a list of CustomClassDtl children. Its keys are plain columns: classid is generated and
 * classtypeid is held as a Long. The object links to the parent and the children are @Transient
 * fields filled at run time. setParentEntity stores the parent, and distributeChild merges
 * incoming children from the EOTEntity child map into customClassDtls. getChildsID,
 * getChildDataByFormId and distributeChild all key on the single form id "customClassDtl".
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "pub_custom_class")
public class CustomClass extends EOTEntity {

	
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from sequence pub_custom_class_seq when the entity is first saved; it is null on an
	 * instance made with the default constructor.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_custom_class_seq")
	@SequenceGenerator(name="pub_custom_class_seq", sequenceName="pub_custom_class_seq")
	private Long classid;
	
	public Long getClassid() {
		return classid;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}

	/** default constructor */
	public CustomClass() {
	}

	/**
	 * 根据定义文件实例化
	 * 
	 * @param eotDefObj
	 *            定义文件
	 */
	public CustomClass(EOTDefObj eotDefObj){
		// The definition object is not read; only the id is set, to -1 instead of being left null.
		this.setClassid(-1l);
	}

	
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	

	@Column(name = "PARENTCLASSID")
	private Long parentclassid;
	@Column(name = "LEAFFLAG")
	private Long leafflag;
	@Column(name = "CLASSNAME")
	private String classname;
	@Column(name = "CLASSNO")
	private String classno;	
	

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

	public Long getParentclassid() {
		return parentclassid;
	}

	public void setParentclassid(Long parentclassid) {
		this.parentclassid = parentclassid;
	}

	public Long getLeafflag() {
		return leafflag;
	}

	public void setLeafflag(Long leafflag) {
		this.leafflag = leafflag;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getClassno() {
		return classno;
	}

	public void setClassno(String classno) {
		this.classno = classno;
	}


	//主表
	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@JoinColumn(name = "classtypeid", referencedColumnName = "classtypeid")
	private CustomClassType customClassType = new CustomClassType();

	/**
	 * The reference starts as a fresh empty CustomClassType, not null, until setParentEntity or
	 * this setter replaces it.
	 */
	@Deprecated
	public CustomClassType getCustomClassType() {
		return customClassType;
	}

	@Deprecated
	public void setCustomClassType(CustomClassType customClassType) {
		this.customClassType = customClassType;
	}



	//子表
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "customClass" , fetch = FetchType.LAZY)
	private List<CustomClassDtl> customClassDtls = new ArrayList<CustomClassDtl>();

	/**
	 * @return the customClassDtls
	 */
	@Deprecated
	public List<CustomClassDtl> getCustomClassDtls() {
		// Returns the live list, not a copy; distributeChild adds to and removes from this same
		// object.
		return customClassDtls;
	}

	/**
	 * @param customClassDtls
	 *            the customClassDtls to set
	 */
	@Deprecated
	public void setCustomClassDtls(List<CustomClassDtl> customClassDtls) {
		this.customClassDtls = customClassDtls;
	}

	/**
	 * The constant comes first in equals, so a null form id takes the else branch and returns
	 * null. The returned list is the customClassDtls object itself, only cast.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		// 业务明细
		if ("customClassDtl".equals(childFormId)) {
			List<EOTEntity> details = (List) this.getCustomClassDtls();
			return details;
		} else {
			return null;
		}
	}

	public String[] getChildsID() {
		return new String[] { "customClassDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {

		// The child map may have no entry for this id, which gives null; that is checked only
		// after the detail list has been made non-null.
		List<EOTEntity> list = (List) this.getChilds().get(childFormId);

		if ("customClassDtl".equals(childFormId)) {// 明细自定义属性表
			List<CustomClassDtl> detailsData = this.getCustomClassDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<CustomClassDtl>();
				this.setCustomClassDtls(detailsData);
			}
			// Returning here also skips super.distributeChild, so the base runs only for other
			// form ids or for a non-empty list.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// For example, with details [A, B] and incoming [B, C], B is found, removed and
				// replaced by its deep clone at the end, and then C is appended, giving [A, B',
				// C]. A replaced entry therefore moves to the end of the list.
				if (detailsData.contains((CustomClassDtl) list.get(i))) {
					// replace an existing entry with a deep copy; on failure the original is appended
					try {
						EOTEntity detail = ((CustomClassDtl) list.get(i)).deepClone();
						detailsData.remove((CustomClassDtl) list.get(i));
						detailsData.add((CustomClassDtl) detail);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((CustomClassDtl) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal, so a stable sort leaves the list in its existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The dotted paths are read through referenced objects. customClassType.classtypeid comes
		// from the transient parent reference, not from the classtypeid column field below.
		return new String[] { "credate", "inputMan.employeeId","inputMan.employeeName","parentclassid", "leafflag", "classname", "classno",
				"customClassType.classtypeid" , "classid"};
	}

	/**
	 * A parent of any type other than CustomClassType throws ClassCastException before the base
	 * call; null passes the cast and clears the reference.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setCustomClassType((CustomClassType) parentEntity);
		super.setParentEntity(parentEntity);
	}

	public String getDescription() {
		return null;
	}
	
	/**
	 * No column name is given, so JPA maps the field to a column named after it. Nothing in this
	 * class keeps this value in step with the customClassType reference.
	 */
	@Column
	private Long classtypeid;

	/**
	 * @param classtypeid the classtypeid to set
	 */
	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}

	/**
	 * @return the classtypeid
	 */
	public Long getClasstypeid() {
		return classtypeid;
	}

}
