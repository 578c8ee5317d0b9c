package com.meldavan.platform.trans.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import com.meldavan.platform.base.EOTEntity;

/**
 * Excel import helpers: the first sheet of an .xls (HSSF) or .xlsx (XSSF) workbook, row 0 being
 * the header row. Cells are read as text: dates as yyyy/MM/dd, numbers as the cell shows them.
 */
public class ExcelInputHelper {

	/** Key of the column count in the maps of readXls/readXlsx. */
	public static final String COLUMN_COUNT = "coloumNum";

	/** The text after the last dot ("a.b.xlsx" gives "xlsx"); the name itself when there is none. */
	public static String getExtensionName(String fileName) {
		if (fileName != null) {
			int dot = fileName.lastIndexOf('.');
			if (dot > -1 && dot < fileName.length() - 1) {
				return fileName.substring(dot + 1);
			}
		}
		return fileName;
	}

	private static Workbook open(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			String ext = getExtensionName(file.getName());
			if ("xlsx".equalsIgnoreCase(ext)) {
				return new XSSFWorkbook(in);
			}
			if ("xls".equalsIgnoreCase(ext)) {
				return new HSSFWorkbook(in);
			}
			throw new IOException("不支持的文件格式：" + file.getName());
		} finally {
			in.close();
		}
	}

	/** The cell as text; null for a missing cell. */
	private static String text(Cell cell) {
		if (cell == null) {
			return null;
		}
		CellType type = cell.getCellTypeEnum();
		if (type == CellType.FORMULA) {
			type = cell.getCachedFormulaResultTypeEnum();
			if (type == CellType.NUMERIC && !DateUtil.isCellDateFormatted(cell)) {
				return new DataFormatter().formatRawCellContents(cell.getNumericCellValue(),
						cell.getCellStyle().getDataFormat(), cell.getCellStyle().getDataFormatString());
			}
		}
		switch (type) {
		case BOOLEAN:
			return String.valueOf(cell.getBooleanCellValue());
		case NUMERIC:
			if (DateUtil.isCellDateFormatted(cell)) {
				return new SimpleDateFormat("yyyy/MM/dd").format(cell.getDateCellValue());
			}
			return new DataFormatter().formatCellValue(cell);
		case STRING:
			return cell.getStringCellValue();
		case BLANK:
			return "";
		default:
			return cell.getRichStringCellValue() == null ? null : cell.getRichStringCellValue().getString();
		}
	}

	private static Map readHeader(File file) throws IOException {
		Workbook wb = open(file);
		try {
			Map map = new HashMap();
			Row header = wb.getSheetAt(0).getRow(0);
			int count = header == null ? 0 : Math.max(header.getLastCellNum(), 0);
			for (int i = 0; i < count; i++) {
				Cell c = header.getCell(i);
				if (c != null) {
					map.put(Integer.valueOf(i), text(c));
				}
			}
			map.put(COLUMN_COUNT, Integer.valueOf(count));
			return map;
		} finally {
			wb.close();
		}
	}

	/** The header row of an .xls file: column index (Integer) -> header text, and "coloumNum" -> column count. */
	public static Map readXls(File file) throws IOException {
		return readHeader(file);
	}

	/** As readXls, for an .xlsx file. */
	public static Map readXlsx(File file) throws IOException {
		return readHeader(file);
	}

	/** Index of the last row of the first sheet (the number of data rows below the header). */
	public static int getExcelRownum(File file) throws IOException {
		Workbook wb = open(file);
		try {
			return wb.getSheetAt(0).getLastRowNum();
		} finally {
			wb.close();
		}
	}

	/** Index of the header column named header, -1 when there is none. */
	public static int getExcelcoloumNum(File file, String header) throws IOException {
		Workbook wb = open(file);
		try {
			Row row = wb.getSheetAt(0).getRow(0);
			if (row == null || header == null) {
				return -1;
			}
			for (int i = 0; i < row.getLastCellNum(); i++) {
				if (header.equals(text(row.getCell(i)))) {
					return i;
				}
			}
			return -1;
		} finally {
			wb.close();
		}
	}

	/** The text of the cell at row and column (0-based) of the first sheet; null when missing. */
	public static String getExcelValue(int row, int col, File file) throws IOException {
		if (row < 0 || col < 0) {
			return null;
		}
		Workbook wb = open(file);
		try {
			Sheet sheet = wb.getSheetAt(0);
			Row r = sheet.getRow(row);
			return r == null ? null : text(r.getCell(col));
		} finally {
			wb.close();
		}
	}

	/** The fields an import can fill: the non-static fields the entity classes declare, top class first. */
	public static List getDomainFields(Class cls) {
		List<Class> hierarchy = new ArrayList<Class>();
		for (Class c = cls; c != null && c != EOTEntity.class && c != Object.class; c = c.getSuperclass()) {
			hierarchy.add(0, c);
		}
		List<Field> fields = new ArrayList<Field>();
		for (Class c : hierarchy) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
					fields.add(f);
				}
			}
		}
		return fields;
	}
}
