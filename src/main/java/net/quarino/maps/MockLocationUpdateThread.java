package net.quarino.maps;

class MockLocationUpdateThread extends Thread {

    final MockServices service;

    MockLocationUpdateThread(MockServices mockServices) {
        this.service = mockServices;
    }

    @Override
    public void run() {
        super.run();
        try {
            while (this.service.running) {
                this.service.updateLocation();
                sleep(this.service.preferences.getInt("key_location_update_period", 1) * 1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
