/*
 * Base class for server command beans. Each command method reads its arguments from the request
 * courier of the current request thread and writes into the response courier: a "result" of
 * "success" or "failed", plus a "message" or data. The generic commands hand the couriers to the
 * EOTService that the subclass returns from getService(). Any exception goes through fail(), which
 * logs it and turns it into a user message with messageOf. The query and save commands then call
 * the afterExecute() hook whether they succeeded or not. The file commands resolve each client
 * path through serverFile, which rejects a path whose canonical form does not start with the
 * canonical files directory.
 */
package com.meldavan.platform.server.action;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.server.EOTRequestContext;
import com.meldavan.platform.server.EOTServerServlet;
import com.meldavan.platform.server.service.EOTService;

/**
 * 服务端命令的基类。请求 "<name>_<method>" 调用 bean "<name>Action" 的无参方法 method()，
 * 它从 getReqCourier() 读参数、向 getRespCourier() 写结果。信封按请求线程保存（Action 为单例）。
 * 这里还提供通用命令 save、findByQueryObject、findAll、findByProperty、findByMaps、doQueryOnClient、startWorkflow，
 * 取打印方案的 getPrintTemplets，以及服务端文件夹的 uploadFiles、getFileList、downloadFiles。
 */
public abstract class EOTServerAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(EOTServerAction.class);

	/**
	 * Set through setService. The generic commands never read this field directly; they always go
	 * through getService().
	 */
	public EOTService service;

	/**
	 * Every generic command delegates to this service, so a subclass must return a non-null bean
	 * here or each command fails inside its try.
	 */
	public abstract EOTService getService();

	public void setService(EOTService service) {
		this.service = service;
	}

	/** 工作流实体描述（送审用），默认没有 */
	public EntityProperty getEntityProperty() {
		return null;
	}

	/** 执行命令后的处理业务逻辑 */
	public void afterExecute() {
	}

	/**
	 * The couriers come from EOTRequestContext instead of fields because one action instance
	 * serves all requests. They are only meaningful on the thread that is handling the current
	 * request.
	 */
	public Courier getReqCourier() {
		return EOTRequestContext.getReqCourier();
	}

	public Courier getRespCourier() {
		return EOTRequestContext.getRespCourier();
	}

	public void setRespCourier(Courier respCourier) {
		EOTRequestContext.setRespCourier(respCourier);
	}

	/**
	 * Returns null both for an absent key and for a key mapped to null. Callers cast the value, so
	 * a value of the wrong type fails with ClassCastException at the caller.
	 */
	public Object getParamFromReq(String key) {
		return getReqCourier().getParamMap().get(key);
	}

	public ServerUserinfo getServerUserinfo() {
		return EOTRequestContext.getServerUserinfo();
	}

	/** 按类型取另一个服务 bean */
	public <T> Object getService(Class<T> serviceClass) {
		// Looks the bean up in the servlet's Spring context on every call. Spring throws if no
		// bean, or more than one bean, of that type exists.
		return EOTServerServlet.getApplicationContext().getBean(serviceClass);
	}

	/** 批处理结果：entitys 为逐条结果，result/message 为汇总，然后 afterExecute() */
	public void setExecuteResult(int okCount, int errorCount, List resultEntities) {
		setExecuteResult(okCount, errorCount, resultEntities, null);
	}

	/**
	 * The result is "failed" as soon as errorCount is nonzero, even if some rows succeeded. For
	 * example, okCount 3 and errorCount 1 give "failed", and the message carries 3, 1 and then
	 * errorMsg if one was given. afterExecute() runs last, so the hook sees the complete response.
	 */
	public void setExecuteResult(int okCount, int errorCount, List resultEntities, String errorMsg) {
		Map<String, Object> resp = getRespCourier().getParamMap();
		getRespCourier().addList("entitys", resultEntities, EOTEntity.class);
		resp.put("result", errorCount == 0 ? "success" : "failed");
		resp.put("message", "成功【" + okCount + "】条，失败【" + errorCount + "】条！" + (errorMsg == null ? "" : errorMsg));
		afterExecute();
	}

	public void success(List entities, String message) {
		success(entities, message, false);
	}

	/** markEntities：每条记录也标为成功并带上消息（已标为失败的记录保留它的失败消息） */
	public void success(List entities, String message, boolean markEntities) {
		if (entities != null) {
			if (markEntities) {
				for (Object o : entities) {
					// Items that are not EOTEntity are left untouched but are still returned in
					// the list.
					if (o instanceof EOTEntity && ((EOTEntity) o).getEot_result() != -1) {
						((EOTEntity) o).setEot_result(0);
						((EOTEntity) o).setSuccessMsg(message);
					}
				}
			}
			getRespCourier().addList("entitys", entities, EOTEntity.class);
		}
		getRespCourier().getParamMap().put("result", "success");
		getRespCourier().getParamMap().put("message", message);
	}

	public void failed(List entities, String message) {
		if (entities != null) {
			getRespCourier().addList("entitys", entities, EOTEntity.class);
		}
		getRespCourier().getParamMap().put("result", "failed");
		getRespCourier().getParamMap().put("message", message);
	}

	/** 给用户看的异常说明：EOTException 用它自己的消息，其他异常取最内层原因 */
	public String analyzeException(Exception e) {
		return messageOf(e);
	}

	/**
	 * Walks the cause chain from e and returns the message of the first EOTException that has one.
	 * Otherwise it stops at the innermost cause and uses that cause's message. If that message is
	 * null it falls back to String.valueOf(e), which gives "null" for a null e. Example: a
	 * RuntimeException wrapping EOTException("x") that wraps an SQLException returns "x".
	 */
	public static String messageOf(Throwable e) {
		Throwable t = e;
		while (t != null) {
			if (t instanceof EOTException && t.getMessage() != null) {
				return t.getMessage();
			}
			// Stopping on a self-cause prevents an endless loop on a throwable that reports itself
			// as its own cause.
			if (t.getCause() == null || t.getCause() == t) {
				break;
			}
			t = t.getCause();
		}
		String m = t == null ? null : t.getMessage();
		return m != null ? m : String.valueOf(e);
	}

	// ------------------------------------------------------------------ 通用命令

	/** 通用保存：root（保存树）+ roleOpParams，或 entitys */
	public void save() {
		try {
			// The service both reads the request and fills the response. "success" is written only
			// after it returns, so an exception leaves the "failed" result set by fail().
			getService().save(getReqCourier(), getRespCourier());
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("save", e);
		}
		// Runs after both success and failure.
		afterExecute();
	}

	/** querylist（List<HighQuery>）-> entitys */
	public void findByQueryObject() {
		try {
			getService().findByQueryObject(getReqCourier(), getRespCourier());
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("findByQueryObject", e);
		}
		afterExecute();
	}

	/** 返回 null（MybatisPickerAction 以 String 覆盖）；结果在应答 Courier 中 */
	public String findAll() {
		try {
			getService().findAll(getReqCourier(), getRespCourier());
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("findAll", e);
		}
		afterExecute();
		return null;
	}

	public String findByProperty() {
		try {
			getService().findByProperty(getReqCourier(), getRespCourier());
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("findByProperty", e);
		}
		afterExecute();
		return null;
	}

	public void findByMaps() {
		try {
			getService().findByMaps(getReqCourier(), getRespCourier());
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("findByMaps", e);
		}
		afterExecute();
	}

	/** 参数 queryStringType（HQL/SQL）、queryString、params（Map）、domainClass -> entitys */
	public void doQueryOnClient() {
		try {
			Map p = getReqCourier().getParamMap();
			// Each parameter is cast as it is read. A mistyped value throws ClassCastException
			// inside the try and is reported through fail(); a missing value is passed on as null.
			List list = getService().doQueryOnClient((Long) p.get("queryStringType"), (String) p.get("queryString"),
					(Map) p.get("params"), (Class) p.get("domainClass"));
			// The list is put straight into the parameter map, not through addList as success()
			// and failed() do.
			getRespCourier().getParamMap().put("entitys", list);
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("doQueryOnClient", e);
		}
		afterExecute();
	}

	/** entitys 逐条送审，流程变量为 params；实体描述来自 getEntityProperty() */
	public void startWorkflow() {
		int ok = 0;
		int error = 0;
		List<EOTEntity> result = new ArrayList<EOTEntity>();
		List entitys = (List) getParamFromReq("entitys");
		Map vars = (Map) getParamFromReq("params");
		String lastError = null;
		// A missing entitys list counts as empty, which gives zero counts and a "success" result.
		for (Object o : entitys == null ? new ArrayList() : entitys) {
			EOTEntity entity = (EOTEntity) o;
			try {
				// The base getEntityProperty() returns null, so a subclass that does not override
				// it passes null to the service for every entity.
				getService().startWorkflow(entity, getEntityProperty(), vars);
				entity.setEot_result(0);
				entity.setSuccessMsg("送审成功");
				ok++;
			} catch (Throwable e) {
				lastError = messageOf(e);
				entity.setFaildMsg(lastError);
				error++;
			}
			result.add(entity);
		}
		setExecuteResult(ok, error, result, lastError);
	}

	/** printTemplets（打印方案名）-> entitys：该名称的打印方案（自动打印、装箱打印取模板用） */
	public void getPrintTemplets() {
		try {
			Map params = new HashMap();
			params.put("name", getParamFromReq("printTemplets"));
			// The plan name is bound as a named parameter instead of being concatenated. Ordering
			// by printplanid returns plans with the same name in id order.
			List list = getService().doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, "from " + Printplan.class.getName()
					+ " p where p.printplanname = :name order by p.printplanid", params, Printplan.class);
			getRespCourier().getParamMap().put("entitys", list);
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("getPrintTemplets", e);
		}
	}

	// ------------------------------------------------------------------ 服务端文件夹（数据目录 files/）

	/** serverPath、fileNames（List<String>）、fileContents（List<byte[]>）：存到服务端目录 */
	public void uploadFiles() {
		try {
			String path = (String) getParamFromReq("serverPath");
			List names = (List) getParamFromReq("fileNames");
			List contents = (List) getParamFromReq("fileContents");
			// Names and contents are paired by index. A missing list, or a contents list shorter
			// than names, throws inside the try, and any files already written before that stay on
			// disk.
			for (int i = 0; i < names.size(); i++) {
				// Each name is joined to serverPath and checked by serverFile, so a name whose
				// canonical path falls outside the files directory aborts the upload at that file.
				File f = serverFile(path + "/" + names.get(i));
				// Creates any missing parent directories first. Files.write then creates the file
				// or overwrites it.
				f.getParentFile().mkdirs();
				Files.write(f.toPath(), (byte[]) contents.get(i));
			}
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("uploadFiles", e);
		}
	}

	/** serverPath -> fileNames（"目录/文件名"，可直接用于 downloadFiles） */
	public void getFileList() {
		try {
			String path = (String) getParamFromReq("serverPath");
			List<String> names = new ArrayList<String>();
			// listFiles returns null when the path does not exist or is not a directory, which
			// yields an empty name list and "success".
			File[] files = serverFile(path).listFiles();
			if (files != null) {
				for (File f : files) {
					// Subdirectories are skipped; the listing is not recursive.
					if (f.isFile()) {
						names.add(path + "/" + f.getName());
					}
				}
			}
			// File.listFiles guarantees no order, so the names are sorted by string order to give
			// the client a stable list.
			Collections.sort(names);
			getRespCourier().getParamMap().put("fileNames", names);
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("getFileList", e);
		}
	}

	/** fileNames（"目录/文件名"）-> fileContents（List<byte[]>） */
	public void downloadFiles() {
		try {
			List<byte[]> contents = new ArrayList<byte[]>();
			// A missing fileNames list throws inside the try. Contents are put into the response
			// only after every file has been read, so one unreadable file fails the whole request
			// and returns no partial contents.
			for (Object name : (List) getParamFromReq("fileNames")) {
				contents.add(Files.readAllBytes(serverFile(String.valueOf(name)).toPath()));
			}
			getRespCourier().getParamMap().put("fileContents", contents);
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			fail("downloadFiles", e);
		}
	}

	/** 数据目录 files/ 下的文件；路径跳出该目录时报错 */
	private static File serverFile(String path) throws IOException {
		// The root is the files folder under the eot.data.dir system property, or under a relative
		// data folder when the property is unset. It is computed again on every call.
		File root = new File(System.getProperty("eot.data.dir", "data"), "files").getCanonicalFile();
		File f = new File(root, path == null ? "" : path).getCanonicalFile();
		// Both paths are canonical, so ".." segments and symbolic links are resolved before the
		// test. Example: with root /srv/data/files, "a/../../x" becomes /srv/data/x and is
		// rejected.
		if (!f.getPath().startsWith(root.getPath())) {
			throw new EOTException("文件路径不正确：" + path);
		}
		return f;
	}

	/**
	 * Shared failure path for the generic commands. It logs with the concrete action class name
	 * and the command name, then overwrites "result" and "message"; anything else already written
	 * to the response stays.
	 */
	private void fail(String what, Exception e) {
		logger.error(getClass().getSimpleName() + "." + what, e);
		getRespCourier().getParamMap().put("result", "failed");
		getRespCourier().getParamMap().put("message", analyzeException(e));
	}
}
