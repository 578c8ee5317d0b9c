/*
 * JPA entity mapped to the PUB_FLOWPUSH table, holding a flow name, a table name, a type name and
 * a table key column as strings under a sequence-generated id. It supplies the hooks the
 * platform's EOTEntity base expects: it reports no child data and lists its property names so
 * generic forms and tables can bind them.
 */
package com.meldavan.scm.pub.base.flowpush.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
	 * 审批流推送Entity.
 */
@Entity
@Table(name = "PUB_FLOWPUSH")		
public class WfFlowpush extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * GenerationType.AUTO together with the named generator uses the PUB_FLOWPUSH_seq sequence, so
	 * saving with a null id lets Hibernate assign it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="PUB_FLOWPUSH_seq")
	@SequenceGenerator(name = "PUB_FLOWPUSH_seq", sequenceName = "PUB_FLOWPUSH_seq") 
	private Long flowpushid;
	@Column(name = "FLOWNAME")
	private String flowname;
	@Column(name = "TABLENAME")
	private String tablename;
	@Column(name = "TYPENAME")
	private String typename;
	@Column(name = "TABLEPK")
	private String tablepk;
	/**
	 * 
	 */
	public WfFlowpush() {
		super();
	}
	public Long getFlowpushid() {
		return flowpushid;
	}
	public void setFlowpushid(Long flowpushid) {
		this.flowpushid = flowpushid;
	}
	/**
	 * The EOTDefObj argument is not read, and the only effect beyond the default constructor is
	 * the status set to EOTSTATUS_NULL.
	 */
	public WfFlowpush(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * @return the flowname
	 */
	public String getFlowname() {
		return flowname;
	}
	/**
	 * @param flowname the flowname to set
	 */
	public void setFlowname(String flowname) {
		this.flowname = flowname;
	}
	/**
	 * @return the tablename
	 */
	public String getTablename() {
		return tablename;
	}
	/**
	 * @param tablename the tablename to set
	 */
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}
	/**
	 * @return the typename
	 */
	public String getTypename() {
		return typename;
	}
	/**
	 * @param typename the typename to set
	 */
	public void setTypename(String typename) {
		this.typename = typename;
	}
	/**
	 * @return the tablepk
	 */
	public String getTablepk() {
		return tablepk;
	}
	/**
	 * @param tablepk the tablepk to set
	 */
	public void setTablepk(String tablepk) {
		this.tablepk = tablepk;
	}
	
	/**
	 * Returns null for every form id, and getChildsID returns an empty array, so the entity has no
	 * child records.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * The order here sets the order in which generic platform code sees the five mapped
	 * properties, with the id last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "flowname", "tablename","typename","tablepk",
				"flowpushid"};
	}

	/**
	 * Returns the same five names in the same order as getAllProperties.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "flowname", "tablename","typename","tablepk","flowpushid"};
	}
}
