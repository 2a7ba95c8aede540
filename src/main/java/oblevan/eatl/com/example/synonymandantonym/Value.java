/*
 * Holds the current correct answer, written through val and read when grading.
 */
package oblevan.eatl.com.example.synonymandantonym;

public class Value {
	public static String answer = "";
	public static String val(String name) {
		answer = name;
		return name;
	}
}
