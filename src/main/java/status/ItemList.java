/*
 * Loads the unit status table from conf/status.conf into a static map keyed by name. Each line is
 * split on commas, and rows are read by the fixed column indexes below. Every numeric column is
 * parsed as an int.
 */
package status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ItemList {
	// column indexes in conf/status.conf
	static int INDEX_NAME          = 0;
	static int INDEX_IMGNAME       = 1;
	static int INDEX_SHAPE         = 2;
	static int INDEX_IMAGEANGLETYPE = 3;
	static int INDEX_SPEEDANGLETYPE = 4;
	static int INDEX_SPEED          = 5;
	static int INDEX_MAXSPEED      = 6;
	static int INDEX_HP             = 7;
	static int INDEX_TIMERTYPE        = 8;
	static int INDEX_INTERVAL      = 9;
	static int INDEX_SCORE          = 10;
	static int INDEX_NUMOFTAMA        = 11;

	public static HashMap<String, Status> items = new HashMap<>();

	public static void setItems(){
		ArrayList<String> confList = LoadJarText.load(ItemList.class, "conf/status.conf");
		ArrayList<ArrayList<String>> confList2D = new ArrayList<>();
		for(int i=0; i<confList.size(); i++){
			// Fields are not trimmed, so a value such as " 5" makes parseInt throw
			// NumberFormatException, as does any non-integer text. A row with fewer than twelve
			// columns throws IndexOutOfBoundsException.
			String[] array = confList.get(i).split("\\,");
			List<String> line = Arrays.asList(array);
			ArrayList<String> aLine = new ArrayList<>(line);
			confList2D.add(aLine);
		}
		// the first line is skipped
		for(int i=1; i<confList2D.size(); i++){
			ArrayList<String> item = confList2D.get(i);
			Status status = new Status(
					item.get(INDEX_NAME),
					item.get(INDEX_IMGNAME),
					Integer.parseInt(item.get(INDEX_SHAPE)),
					Integer.parseInt(item.get(INDEX_IMAGEANGLETYPE)),
					Integer.parseInt(item.get(INDEX_SPEEDANGLETYPE)),
					Integer.parseInt(item.get(INDEX_SPEED)),
					Integer.parseInt(item.get(INDEX_MAXSPEED)),
					Integer.parseInt(item.get(INDEX_HP)),
					Integer.parseInt(item.get(INDEX_TIMERTYPE)),
					Integer.parseInt(item.get(INDEX_INTERVAL)),
					Integer.parseInt(item.get(INDEX_SCORE)),
					Integer.parseInt(item.get(INDEX_NUMOFTAMA))
			);
			// A later row with the same name replaces the earlier one, and calling setItems again
			// overwrites existing keys.
			items.put(status.name, status);
		}
	}

	public static int size(){
		return items.size();
	}
}
