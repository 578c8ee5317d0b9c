/*
 * A user's saved column mapping for importing an Excel sheet into a form, table eot_excel_json:
 * the form object's class name, the mapping as JSON text, who saved it and when. Screens look it
 * up by classname and inputmanid.
 */
package com.meldavan.scm.pub.base.excelinfo;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "eot_excel_json")
public class ExcelJson extends EOTEntity {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "eot_excel_json_seq")
	@SequenceGenerator(name = "eot_excel_json_seq", sequenceName = "eot_excel_json_seq")
	private Long seqid;
	private String classname;
	@Lob
	private String content;
	private Long inputmanid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date credate;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
}
