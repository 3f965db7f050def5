/*
 * Singleton encoder that writes a report file's filename and contents into an encoder context
 * under two fixed field keys.
 */
package unnamed;

public final class FileDataEncoder implements ModelEncoder {
    public static final FileDataEncoder instance = new FileDataEncoder();

    public static final FieldKey FILENAME_KEY = FieldKey.of("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.of("contents");

    @Override
    public final void encode(Object model, Object objectEncoderContext) {
        // The model must be a ReportFile that is also a ReportFileValue, and the context must be
        // an EncoderContext, or the casts throw ClassCastException.
        ReportFile file = (ReportFile) model;
        EncoderContext encoder = (EncoderContext) objectEncoderContext;

        encoder.add(FILENAME_KEY, ((ReportFileValue) file).filename);
        encoder.add(CONTENTS_KEY, ((ReportFileValue) file).contents);
    }
}
