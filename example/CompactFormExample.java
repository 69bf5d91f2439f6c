import com.quateren.devicedna.DNACompactForm;
import com.quateren.devicedna.DNAObject;

/**
 * Does a caller's part: turns a device DNA string into its compact form and reads that back.
 * Arguments: the output format ("1" brace, "0" JSON) and the DNA string.
 */
public class CompactFormExample {

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: CompactFormExample <outputFormat 1|0> <device DNA>");
			System.exit(1);
		}
		String compactForm = new DNAObject(args[1], args[0]).getCompactForm();
		System.out.println(compactForm);

		DNACompactForm form = new DNACompactForm(compactForm);
		System.out.println("version:        " + form.getVersion());
		System.out.println("mac:            " + form.getMac());
		System.out.println("staticMFP:      " + form.getStaticMFP());
		System.out.println("fixedDevice:    " + form.getFixedDevice());
		System.out.println("mesc:           " + form.getMesc());
		System.out.println("display:        " + form.getDisplay());
		System.out.println("flipFlopDevice: " + form.getFlipFlopDevice());
		System.out.println("externalIP:     " + form.getExternalIP());
		System.out.println("internalIP:     " + form.getInternalIP());
		System.out.println("variableMFP:    " + form.getVariableMFP());
	}
}
