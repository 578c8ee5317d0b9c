/*
 * JPA mapped superclass for company rows. It contributes only the companyid primary key, generated
 * from the pub_company_seq sequence, and getEOTId returns that key for generic EOTEntity code.
 * Subclasses add the other columns and the entity mapping.
 */
package com.meldavan.platform.orgstructure.dept.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

import com.meldavan.platform.base.EOTEntity;

/**
 * 单位（表 pub_company）的基类：只映射主键 companyid（序列 pub_company_seq），
 * 其余列由项目的子类映射
 */
@MappedSuperclass
public class SuperCompany extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_seq")
	@SequenceGenerator(name = "pub_company_seq", sequenceName = "pub_company_seq")
	private Long companyid;

	public SuperCompany() {
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Override
	public Long getEOTId() {
		return getCompanyid();
	}
}
