/*
 * Manages electronic-file records for the DAO injected as "opfileDao". The afterSaveEntity hook
 * removes a stored file from disk once its Opfile is saved with delete status. activate registers
 * a screen name in eot_efiles_op_class only if it is not there yet.
 */
package com.meldavan.platform.server.service;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.filemanage.domain.Opfile;

/**
 * 电子档案：查询、删除（连同服务端文件夹里的文件）与界面的档案启用（eot_efiles_op_class）
 */
@Service("opfileService")
@Transactional
public class OpfileService extends AbstractEOTService {

	Logger logger = Logger.getLogger(OpfileService.class);

	/**
	 * Injected through setDao and returned by getDao for the base class. Both queries in activate
	 * use it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("opfileDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/** 删除记录时也删掉文件 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof Opfile && entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
			Opfile f = (Opfile) entity;
			// The path is <eot.data.dir or "data">/files/<serverpath>/<filename>. For example,
			// serverpath "2/a" and filename "x.pdf" with no system property give
			// data/files/2/a/x.pdf. A null serverpath puts the file directly under files.
			File file = new File(new File(new File(System.getProperty("eot.data.dir", "data"), "files"),
					f.getServerpath() == null ? "" : f.getServerpath()), f.getFilename());
			// A missing file or a directory is skipped silently. A failed delete only logs a
			// warning and throws nothing, so the record deletion still stands.
			if (file.isFile() && !file.delete()) {
				logger.warn("cannot delete " + file);
			}
		}
	}

	/** 为界面 openname 启用电子档案（已启用时不变）；返回是否新加 */
	public boolean activate(String openname, String classname) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("openname", openname);
		List rows = dao.executeSelect("select opclassid from eot_efiles_op_class where openname = :openname", params);
		// An existing openname returns false and leaves the stored classname unchanged.
		if (!rows.isEmpty()) {
			return false;
		}
		params.put("classname", classname);
		// The existence check and this insert are separate statements. opclassid is taken from
		// eot_efiles_op_class_seq.
		dao.executeUpdate("insert into eot_efiles_op_class (opclassid, openname, classname) "
				+ "values (eot_efiles_op_class_seq.nextval, :openname, :classname)", params);
		return true;
	}
}
