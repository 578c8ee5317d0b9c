/*
 * JPA entity mapped to table PUB_MATCH, with a sequence-generated id and a name column. The other
 * methods fill the EOTEntity contract with fixed answers: no child data, all instances compare
 * equal, no description, and name and matchid as the property list.
 */
package com.meldavan.scm.pub.base.match.domain;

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

@Entity
@Table(name = "PUB_MATCH")
public class Match extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * On persist, the id is drawn from sequence PUB_MATCH_seq, so a new instance carries null here
	 * until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_MATCH_seq")
	@SequenceGenerator(name = "PUB_MATCH_seq", sequenceName = "PUB_MATCH_seq")
	private java.lang.Long matchid;

	@Column(name = "NAME")
	private String name;

	public java.lang.Long getMatchid() {
		return matchid;
	}

	public void setMatchid(java.lang.Long matchid) {
		this.matchid = matchid;
	}

	public Match() {

	}

	/**
	 * The argument is ignored; unlike the no-arg constructor, this one also sets the status to
	 * EOTSTATUS_NULL.
	 */
	public Match(EOTDefObj eotDefObj) {

		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	public String[] getChildsID() {

		return new String[] {};
	}

	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {

		return new String[] { "name", "matchid" };
	}

	public String getDescription() {

		return null;
	}

	/**
	 * Returns the same two names, in the same order, as getAllProperties.
	 */
	public String[] getllPropertiesNew() {

		return new String[] { "name", "matchid" };
	}

}
