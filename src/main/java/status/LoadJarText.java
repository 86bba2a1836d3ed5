package status;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads a text resource line by line through the class loader, from a directory or a jar.
 */
public class LoadJarText {
	public static ArrayList<String> load(Class<?> cls, String path){
		ArrayList<String> lines = new ArrayList<>();
		// The class loader resolves the path from the class-path root, so it takes no leading
		// slash.
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(
				cls.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8))){
			String line;
			while((line = reader.readLine()) != null){
				lines.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
}
