/*
 * Persistent record of one attachment file, mapped to table EOT_EFILES_OP_FILE. It stores which
 * screen (openname) and which record (pkid) the file belongs to, the file name, the server folder,
 * the uploader and the upload time. FilemanageListener queries by openname and pkid, and
 * FileManageTable displays filename, serverpath, inputmanid and credate.
 */
package com.meldavan.platform.util.filemanage.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 功能的电子档案文件（表 EOT_EFILES_OP_FILE）
 */
@Entity
@Table(name = "EOT_EFILES_OP_FILE")
public class Opfile extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key is generated from the database sequence EOT_EFILES_OP_FILE_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_EFILES_OP_FILE_seq")
	@SequenceGenerator(name = "EOT_EFILES_OP_FILE_seq", sequenceName = "EOT_EFILES_OP_FILE_seq")
	private Long fileid;

	/** 所属单据主键 */
	@Column(name = "PKID")
	private String pkid;

	/** 所属功能（页面） */
	@Column(name = "OPENNAME")
	private String openname;

	/** 文件名 */
	@Column(name = "FILENAME")
	private String filename;

	/** 服务端存放目录 */
	@Column(name = "SERVERPATH")
	private String serverpath;

	/** 上传人 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/** 上传时间 */
	@Column(name = "CREDATE")
	private Date credate;

	public Long getFileid() {
		return fileid;
	}

	public void setFileid(Long fileid) {
		this.fileid = fileid;
	}

	public String getPkid() {
		return pkid;
	}

	public void setPkid(String pkid) {
		this.pkid = pkid;
	}

	public String getOpenname() {
		return openname;
	}

	public void setOpenname(String openname) {
		this.openname = openname;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getServerpath() {
		return serverpath;
	}

	public void setServerpath(String serverpath) {
		this.serverpath = serverpath;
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

	/**
	 * The platform's generic entity id is the file id.
	 */
	@Override
	public Long getEOTId() {
		return getFileid();
	}

	/**
	 * Names all seven fields by their Java property names, in declaration order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "fileid", "pkid", "openname", "filename", "serverpath", "inputmanid", "credate" };
	}
}
