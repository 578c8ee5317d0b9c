/*
 * A DingTalk user as synchronised from the DingTalk address book, table DD_USER: DingTalk user id
 * and union id, name, phones, mail and work place. Ids come from DD_USER_seq.
 */
package com.meldavan.dingtalk.domain;

import com.meldavan.platform.base.EOTEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Mapped to table DD_USER; under default naming each unannotated field below becomes a column of
 * the same name.
 */
@Entity
@Table(name = "DD_USER")
public class DdUser extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The provider assigns the key from the sequence when the entity is first persisted, so a new
	 * DdUser normally carries a null ddid until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "DD_USER_seq")
	@SequenceGenerator(name = "DD_USER_seq", sequenceName = "DD_USER_seq")
	private Long ddid;
	/**
	 * A plain column with no generator and no uniqueness declared in this mapping, so nothing at
	 * this level stops two rows holding the same DingTalk user.
	 */
	private String userid;
	private String unionid;
	private String name;
	private String tel;
	private String workplace;
	private String remark;
	private String mobile;
	private String email;
	private String orgemail;
	/**
	 * Boxed Long, so a status never set reads back as null rather than 0; guard against null
	 * before unboxing.
	 */
	private Long usestatus;

	public Long getDdid() {
		return ddid;
	}

	/**
	 * Hibernate rejects a changed key on an instance already attached to a session and fails at
	 * flush, so set it only on new or detached objects.
	 */
	public void setDdid(Long ddid) {
		this.ddid = ddid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getWorkplace() {
		return workplace;
	}

	public void setWorkplace(String workplace) {
		this.workplace = workplace;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOrgemail() {
		return orgemail;
	}

	public void setOrgemail(String orgemail) {
		this.orgemail = orgemail;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
}
