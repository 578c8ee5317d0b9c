package com.meldavan.platform.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.activiti.engine.task.Task;

/**
 * Root of every domain object.
 * <p>
 * The columns every business table carries (eotstatus, processinstanceid, wf_status) are mapped
 * here; the client/server bookkeeping (dbStatus, eot_tmpid, eot_result, eot_message, the child
 * rows edited on the client, ...) is @Transient and travels only by serialization. The project
 * entities annotate fields, so the annotations here sit on fields too.
 */
@MappedSuperclass
public abstract class EOTEntity implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;

	/** EOTConstant.EOTSTATUS_* */
	@Column(name = "EOTSTATUS")
	private Long eotstatus = EOTConstant.EOTSTATUS_NEW;

	/** workflow instance of the row */
	@Column(name = "PROCESSINSTANCEID")
	private String processInstanceId;

	/** EOTConstant.WF_STATUS_*, null = not submitted */
	@Column(name = "WF_STATUS")
	private Long wf_status;

	/** EOTConstant.DBSTATUS_*: what the save has to do with the row */
	@Transient
	private int dbStatus = EOTConstant.DBSTATUS_NEW.intValue();

	/** index of the row in the client's list, must be sent back unchanged */
	@Transient
	private long eot_tmpid;

	/** eot_tmpid of the master row of a detail row */
	@Transient
	private long eot_parentTmpId;

	@Transient
	private int eot_index;

	/** result code of the row: 0 ok, -1 error */
	@Transient
	private int eot_result;

	@Transient
	private String eot_message;

	@Transient
	private EOTEntity parentEntity;

	/** child form id -> rows edited on the client */
	@Transient
	private Map<String, List> childs;

	/** current workflow task of the row (server side) */
	@Transient
	private Task task;

	public EOTEntity() {
	}

	// ---- bookkeeping ----

	public Long getEotstatus() {
		return eotstatus;
	}

	public void setEotstatus(Long eotstatus) {
		this.eotstatus = eotstatus;
	}

	public int getDbStatus() {
		return dbStatus;
	}

	public void setDbStatus(int dbStatus) {
		this.dbStatus = dbStatus;
	}

	public long getEot_tmpid() {
		return eot_tmpid;
	}

	public void setEot_tmpid(long eot_tmpid) {
		this.eot_tmpid = eot_tmpid;
	}

	public long getEot_parentTmpId() {
		return eot_parentTmpId;
	}

	public void setEot_parentTmpId(long eot_parentTmpId) {
		this.eot_parentTmpId = eot_parentTmpId;
	}

	public int getEot_index() {
		return eot_index;
	}

	public void setEot_index(int eot_index) {
		this.eot_index = eot_index;
	}

	public int getEot_result() {
		return eot_result;
	}

	public void setEot_result(int eot_result) {
		this.eot_result = eot_result;
	}

	public String getEot_message() {
		return eot_message;
	}

	public void setEot_message(String eot_message) {
		this.eot_message = eot_message;
	}

	/** Sets the row's message; the result code stays as the caller set it (0 by default). */
	public void setSuccessMsg(String msg) {
		this.eot_message = msg;
	}

	/** Marks the row failed (-1) with the message. */
	public void setFaildMsg(String msg) {
		this.eot_result = -1;
		this.eot_message = msg;
	}

	/**
	 * Copies the client's row identity (eot_tmpid, parent tmp id, index) from the request entity
	 * onto this one, the entity the server sends back. Result and message stay as set on this
	 * one. A row the request deleted keeps the delete status, any other comes back saved.
	 */
	public void resetEOTParams(EOTEntity src) {
		if (src == null || src == this) {
			return;
		}
		this.eot_tmpid = src.eot_tmpid;
		this.eot_parentTmpId = src.eot_parentTmpId;
		this.eot_index = src.eot_index;
		if (src.dbStatus == EOTConstant.DBSTATUS_DELETE.intValue()) {
			this.dbStatus = EOTConstant.DBSTATUS_DELETE.intValue();
		} else {
			this.dbStatus = EOTConstant.DBSTATUS_SAVED.intValue();
		}
	}

	// ---- workflow ----

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public Long getWf_status() {
		return wf_status;
	}

	public void setWf_status(Long wf_status) {
		this.wf_status = wf_status;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	// ---- identity and master/detail graph ----

	/** Generic primary key; entities that need it return their id. */
	public Long getEOTId() {
		return null;
	}

	public EOTEntity getParentEntity() {
		return parentEntity;
	}

	public void setParentEntity(EOTEntity parentEntity) {
		this.parentEntity = parentEntity;
	}

	/** Child form id -> rows edited on the client; never null. */
	public Map<String, List> getChilds() {
		if (childs == null) {
			childs = new HashMap<String, List>();
		}
		return childs;
	}

	/** Ids of the child forms whose rows belong to this entity. */
	public String[] getChildsID() {
		return new String[] {};
	}

	/** The detail rows of the child form, for the generic save. */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Called after a subclass merged getChilds().get(childFormId) into its own detail list: links
	 * the merged rows to this master. Unknown ids are ignored.
	 */
	public void distributeChild(String childFormId) {
		List list = childs == null ? null : childs.get(childFormId);
		if (list == null) {
			return;
		}
		for (Object o : list) {
			if (!(o instanceof EOTEntity)) {
				continue;
			}
			EOTEntity row = (EOTEntity) o;
			if (row.getParentEntity() == null) {
				try {
					row.setParentEntity(this);
				} catch (ClassCastException e) {
					// a detail typed to another master
				}
			}
		}
	}

	/** Deep copy through serialization. */
	public EOTEntity deepClone() throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(this);
		oos.close();
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
		try {
			return (EOTEntity) ois.readObject();
		} finally {
			ois.close();
		}
	}

	// ---- metadata ----

	public int compareTo(Object o) {
		if (!(o instanceof EOTEntity)) {
			return 0;
		}
		Long a = getEOTId();
		Long b = ((EOTEntity) o).getEOTId();
		if (a == null || b == null) {
			return 0;
		}
		return a.compareTo(b);
	}

	/** Display text of the entity (a subclass may return another object, shown by its toString). */
	public Object getDescription() {
		return null;
	}

	/**
	 * Property names the platform reads generically (the order is the order it shows them).
	 * By default the fields the subclasses declare, from the top class down.
	 */
	public String[] getAllProperties() {
		List<Class> hierarchy = new ArrayList<Class>();
		for (Class c = getClass(); c != null && c != EOTEntity.class; c = c.getSuperclass()) {
			hierarchy.add(0, c);
		}
		List<String> names = new ArrayList<String>();
		for (Class c : hierarchy) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (Modifier.isStatic(m) || f.isSynthetic() || names.contains(f.getName())) {
					continue;
				}
				names.add(f.getName());
			}
		}
		return names.toArray(new String[names.size()]);
	}

	/** Alternative property list; the same as getAllProperties unless a subclass says otherwise. */
	public String[] getllPropertiesNew() {
		return getAllProperties();
	}

	/** Business use status; entities with a usestatus column override it. */
	public void setUsestatus(Long usestatus) {
	}

	public Object getObj() {
		return null;
	}
}
